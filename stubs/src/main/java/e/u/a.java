// Stand-in for coil's CrossfadeTransition.
package e.u;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class a {
    private final int millis;

    /**
     * exactSize is ignored here, unlike coil, which uses it when sizing.
     */
    public a(int millis, boolean exactSize, int defaults) {
        this.millis = millis;
    }

    public void a(ImageView view, Drawable result) {
        Drawable old = view.getDrawable();
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{old == null ? new ColorDrawable() : old, result});
        fade.setCrossFadeEnabled(true);
        view.setImageDrawable(fade);
        fade.startTransition(millis);
    }
}
