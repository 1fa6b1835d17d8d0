// Stand-in for coil's RealImageLoader: placeholder, then cache or fetch and decode; failures keep the placeholder.
package e;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import e.b_2.b_3;
import e.o.o;
import e.q.c_2;
import e.q.h_2;

/**
 * Images are decoded at full pixel size, unlike coil, which by default scales them down to the
 * target view's size, and a replaced request is not cancelled: it still loads, and its bitmap is
 * dropped only when it arrives.
 */
public class f_2 implements e_2 {
    private final c_2 defaults;
    private final o cache;
    private final e.v.b_2 calls;
    private final e.a registry;
    private final Handler main = new Handler(Looper.getMainLooper());

    public f_2(Context context, c_2 defaults, e.h.b_2 pool, o cache, e.v.b_2 calls, b_3 events, e.a registry,
               e.v.e_2 logger, Object options) {
        this.defaults = defaults;
        this.cache = cache;
        this.calls = calls;
        this.registry = registry;
    }

    public void a(h_2 r) {
        ImageView view = r.a.d.a;
        h_2 old = (h_2) view.getTag();
        if (old != null && old.b != null) synchronized (cache) { cache.c.b(old.b); }
        view.setTag(r);
        view.setImageDrawable(r.a.B);
        calls.a(() -> load(r, view));
    }

    private void load(h_2 r, ImageView view) {
        Object key = r.a.c;
        Bitmap bitmap;
        try {
            synchronized (cache) {
                bitmap = cache.a.a(key);
                if (bitmap == null) bitmap = cache.b.a(key);
                if (bitmap != null) cache.c.a(bitmap);
            }
            if (bitmap == null) {
                byte[] bytes = registry.a(view.getContext(), key);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                opts.inJustDecodeBounds = false;
                opts.inMutable = true;
                opts.inPreferredConfig = defaults.a;
                synchronized (cache) { opts.inBitmap = cache.d.b(opts.outWidth, opts.outHeight, defaults.a); }
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                if (bitmap == null) return;
                synchronized (cache) {
                    cache.c.a(bitmap);
                    cache.a.b(key, bitmap);
                }
            }
        } catch (Exception ex) {
            return;
        }
        Bitmap result = bitmap;
        main.post(() -> {
            if (view.getTag() != r) {
                synchronized (cache) { cache.c.b(result); }
            } else {
                r.b = result;
                r.a.r.a(view, new BitmapDrawable(view.getResources(), result));
            }
        });
    }
}
