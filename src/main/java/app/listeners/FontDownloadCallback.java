package app.listeners;

import android.widget.TextView;

import app.root.RootUtils;

import b.d.a;
import b.d.c_2;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Item.FontItem;
import com.valrarel.emojireplacer2.R;

/**
 * Download listener of a font: on completion the status view shows it downloaded; on error it
 * shows the item's status again and the error message is shown. Both drop the cached progress.
 */
public class FontDownloadCallback implements c_2 {
    public final MainActivity activity;
    public final FontItem item;
    public final TextView view;

    public FontDownloadCallback(MainActivity activity, FontItem item, TextView view) {
        this.activity = activity;
        this.item = item;
        this.view = view;
    }

    @Override
    public void a() {
        RootUtils.linkCache.remove(item.getDownloadLink());
        view.setText(R.string.downloaded);
    }

    @Override
    public void b(a error) {
        RootUtils.linkCache.remove(item.getDownloadLink());
        view.setText(item.getStatus());
        activity.showMessage(error.a);
    }
}
