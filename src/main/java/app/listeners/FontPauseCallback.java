/*
 * Marks a paused font download in both the shared cache and the row's status view, keyed by the
 * item's download link.
 */
package app.listeners;

import android.widget.TextView;

import app.root.RootUtils;

import b.d.d_2;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Item.FontItem;

/**
 * Pause listener of a font download: marks the cached progress text, and the status view, with a
 * pause sign.
 */
public class FontPauseCallback implements d_2 {
    public final MainActivity activity;
    public final FontItem item;
    public final TextView view;

    public FontPauseCallback(MainActivity activity, FontItem item, TextView view) {
        this.activity = activity;
        this.item = item;
        this.view = view;
    }

    @Override
    public void a() {
        String link = item.getDownloadLink();
        // Any earlier mark is stripped before one is appended, so repeated pauses never stack: a
        // cached "42%" becomes "42%" plus the mark, and pausing again gives the same text; with
        // nothing cached the result trims to the mark alone.
        String text = (RootUtils.linkCache.getOrDefault(link, "").replace(" \u23F8", "") + " \u23F8").trim();
        RootUtils.linkCache.put(link, text);
        view.setText(text);
    }
}
