/*
 * Turns each progress report of a font download into a short text, caches it under the download
 * link and shows it in the row.
 */
package app.listeners;

import android.widget.TextView;

import app.root.RootUtils;

import b.d.e_2;
import b.d.j_2;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Item.FontItem;

/**
 * Progress listener of a font download: shows the percentage (or the kilobytes when the size is
 * unknown) in the status view and keeps it in RootUtils.linkCache.
 */
public class FontProgressCallback implements e_2 {
    public final MainActivity activity;
    public final FontItem item;
    public final TextView view;

    public FontProgressCallback(MainActivity activity, FontItem item, TextView view) {
        this.activity=activity;
        this.item=item;
        this.view=view;
    }

    @Override
    public void a(j_2 progress) {
        // All integer arithmetic: a = 512 and b = 2048 give "25%"; when b is 0 or less, a = 3000
        // gives "2 KB" because 3000 / 1024 truncates to 2, and the b > 0 test also keeps the
        // percentage from dividing by zero.
        String text = progress.b > 0 ? progress.a * 100 / progress.b + "%" : progress.a / 1024 + " KB";
        RootUtils.linkCache.put(item.getDownloadLink(), text);
        view.setText(text);
    }
}
