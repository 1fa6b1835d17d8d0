/*
 * Resets one font row after its download is canceled, using the item's download link as the cache
 * key.
 */
package app.listeners;

import android.widget.TextView;

import app.root.RootUtils;

import b.d.b_2;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Item.FontItem;

/**
 * Cancel listener of a font download: drops the cached progress and shows the item's status again.
 */
public class FontCancelCallback implements b_2 {
    public final MainActivity activity;
    public final FontItem item;
    public final TextView view;

    public FontCancelCallback(MainActivity activity,FontItem item, TextView view) {
        this.activity=activity;
        this.item=item;
        this.view=view;
    }

    @Override
    public void a() {
        // The entry has to go, because a row shows the cached text instead of the item's status
        // whenever one exists (MainScreenTest's 42% row), so a stale percentage would come back on
        // the next bind.
        RootUtils.linkCache.remove(item.getDownloadLink());
        view.setText(item.getStatus());
    }
}
