// Stand-in for Core's ColorUtils: alpha compositing of ARGB colours.
package d.i.d;

import android.graphics.Color;

/**
 * c has no range check, unlike ColorUtils.setAlphaComponent, which throws IllegalArgumentException
 * for an alpha outside 0 to 255.
 */
public class a {
    // Source-over: fg drawn on bg.
    public static int a(int fg, int bg) {
        int fa = Color.alpha(fg), ba = Color.alpha(bg);
        int ca = 255 - (255 - fa) * (255 - ba) / 255;
        return Color.argb(ca, mix(Color.red(fg), fa, Color.red(bg), ba, ca),
                mix(Color.green(fg), fa, Color.green(bg), ba, ca), mix(Color.blue(fg), fa, Color.blue(bg), ba, ca));
    }

    static int mix(int f, int fa, int b, int ba, int ca) {
        return ca == 0 ? 0 : (255 * f * fa + b * ba * (255 - fa)) / (ca * 255);
    }

    public static int c(int color, int alpha) {
        return (color & 0xFFFFFF) | (alpha << 24);
    }
}
