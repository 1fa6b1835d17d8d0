// Stand-in for Core's ContextCompat: hands on to android.content.Context.
package d.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable c(Context context, int id) {
        return context.getDrawable(id);
    }

    public static Object d(Context context, Class<?> service) {
        return context.getSystemService(service);
    }
}
