// Stand-in for AppCompat's AppCompatResources: hands on to android.content.Context.
package d.b.d.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class a {
    public static ColorStateList a(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
