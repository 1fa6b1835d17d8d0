// Stand-in for coil's ImageViewTarget.
package coil.target;

import android.widget.ImageView;

/**
 * Only holds the view; coil's target also sets the loaded image on it.
 */
public class ImageViewTarget {
    public final ImageView a;

    public ImageViewTarget(ImageView a) {
        this.a = a;
    }
}
