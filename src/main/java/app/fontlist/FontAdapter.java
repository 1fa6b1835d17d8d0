/*
 * Binds a list of FontItem rows to a RecyclerView, showing each font's name, a preview image and a
 * status line. The constructor builds one image loader per adapter and sizes its memory budget
 * from the device's per-app memory class. onBindViewHolder sends one preview request per bound row
 * to that loader. Each bind also attaches new click and long-click handlers that read the shared
 * listener field, so taps do nothing until a listener is assigned.
 */
package app.fontlist;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.root.RootUtils;

import coil.target.ImageViewTarget;

import com.valrarel.emojireplacer.Item.FontItem;
import com.valrarel.emojireplacer2.R;

import d.i.b.f_2;

import e.e_2;
import e.h.g_2;
import e.o.d_2;
import e.o.o;
import e.o.p;
import e.o.q;
import e.o.s;
import e.o.v;

import java.util.List;

public class FontAdapter extends RecyclerView.Adapter {

    /**
     * Null until assigned from outside; both click handlers check it and cast it to
     * MainActivity.FontItemDialogCallback, so any value assigned here must be of that type.
     */
    public ItemActionListener listener;
    public Context context;
    public List<FontItem> fonts;
    /**
     * Loaded once in the constructor and shared by every preview request rather than fetched per
     * row.
     */
    public Drawable placeholder;
    public e_2 imageLoader;

    public FontAdapter(Context context, List<FontItem> fonts) {
        this.context = context;
        this.fonts = fonts;
        placeholder = d.i.c.a.c(context,R.drawable.ic_placeholder);
        if (placeholder != null) f_2.h0(placeholder, d.i.c.a.b(context,R.color.main));
        e_2.a builder = new e_2.a(context);
        Context builderContext = builder.a_4;
        double memoryCachePercent = builder.d_5;
        // Used whenever the ActivityManager lookup fails; the IllegalStateException thrown below
        // is caught by the same empty catch, so a missing service also falls back to this value.
        int memoryClass = 256;
        try {
            Object service = d.i.c.a.d(builderContext, ActivityManager.class);
            if (service == null) {
                throw new IllegalStateException("System service of type " + ActivityManager.class + " was not found.");
            }
            ActivityManager activityManager = (ActivityManager) service;
            // Apps that declare a large heap get the larger memory class, in megabytes.
            memoryClass = (builderContext.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    ? activityManager.getLargeMemoryClass()
                    : activityManager.getMemoryClass();
        } catch (Exception ignored) {
        }
        // Converts a fraction of the memory class into bytes; for example, a fraction of 0.25 with
        // a class of 256 gives 0.25 × 256 × 1,048,576 = 67,108,864 bytes.
        long availableMemory = (long) (memoryCachePercent * memoryClass * 1024.0 * 1024.0);
        // When builder.f is false the pool share is zero and the whole budget goes to the memory
        // cache; with a share of 0.5, the 67,108,864-byte example splits into 33,554,432 bytes
        // each.
        double bitmapPoolPercent = builder.f ? builder.e_4 : 0.0;
        int bitmapPoolSize = (int) (bitmapPoolPercent * availableMemory);
        int memoryCacheSize = (int) (availableMemory - bitmapPoolSize);
        e.h.b_2 bitmapPool;
        // A zero pool budget selects a different pool object instead of a sized one.
        if (bitmapPoolSize == 0) {
            bitmapPool = new e.h.e_2();
        } else {
            bitmapPool = new g_2(bitmapPoolSize, null, null, null, 6);
        }
        v weakMemoryCache;
        if (builder.g_4) {
            weakMemoryCache = new q(null);
        } else {
            weakMemoryCache = d_2.a;
        }
        e.h.d_2 referenceCounter;
        if (builder.f) {
            referenceCounter = new e.h.h_2(weakMemoryCache, bitmapPool, null);
        } else {
            referenceCounter = e.h.f_2.a;
        }
        // A positive cache budget gets a sized strong cache; with no budget, the choice depends on
        // whether the weak cache built above is an instance of q.
        s strongMemoryCache = memoryCacheSize > 0
                ? new p(weakMemoryCache, referenceCounter, memoryCacheSize, null)
                : weakMemoryCache instanceof q ? new e.o.e_2(weakMemoryCache) : e.o.b_2.b;
        o memoryCache = new o(strongMemoryCache, weakMemoryCache, referenceCounter, bitmapPool);
        Context loaderContext = builder.a_4;
        e.q.c_2 defaults = builder.b;
        e.h.b_2 loaderBitmapPool = memoryCache.d;
        e.d_2 callFactoryInitializer = new e.d_2(builder);
        kotlin.Lazy lazyCallFactory = kotlin.LazyKt.lazy(callFactoryInitializer);
        e.v.b_2 callFactory = new e.v.b_2(lazyCallFactory);
        e.b_2.b_3 eventListenerFactory = e.b_2.b_3.a;
        e.a registry = new e.a();
        e.v.e_2 logger = builder.c;
        imageLoader = new e.f_2(loaderContext, defaults, loaderBitmapPool, memoryCache, callFactory,
                eventListenerFactory, registry, logger, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.item,parent,false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FontViewHolder viewHolder = (FontViewHolder) holder;
        FontItem font = fonts.get(position);

        viewHolder.title.setText(font.getName());
        e.q.h_2.a requestBuilder = new e.q.h_2.a(context);
        requestBuilder.c = font.getPreviewPhoto();
        requestBuilder.r = new e.u.a(100, false, 2);
        requestBuilder.B = placeholder;
        requestBuilder.A = 0;
        requestBuilder.d = new ImageViewTarget(viewHolder.preview);
        requestBuilder.G = null;
        requestBuilder.H = null;
        requestBuilder.I = null;
        imageLoader.a(requestBuilder.a());
        // A font that RootUtils reports as downloaded always shows the downloaded label; otherwise
        // a status cached in RootUtils.linkCache for its download link takes priority over the
        // item's own status.
        if (RootUtils.isFontDownloaded(font.getDownloadLink())) {
            viewHolder.status.setText(R.string.downloaded);
        } else {
            CharSequence linkWithStatus = RootUtils.linkCache.containsKey(font.getDownloadLink())? RootUtils.linkCache.get(font.getDownloadLink()) : font.getStatus();
            viewHolder.status.setText(linkWithStatus);
        }
        // The handlers are recreated on every bind so that they capture this position's font and
        // holder, not ones from an earlier bind.
        viewHolder.itemView.setOnClickListener(new FontItemClickListener(this,font,viewHolder));
        viewHolder.itemView.setOnLongClickListener(new FontItemLongClickListener(this,font));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        public TextView title,status;
        public ImageView preview;

        public FontViewHolder(@NonNull View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.preview);
            title = itemView.findViewById(R.id.title);
            status = itemView.findViewById(R.id.status);
        }
    }

    public interface ItemActionListener {
    }
}
