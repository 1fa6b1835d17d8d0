/*
 * Handles a tap on a font row. It records the tapped item and its status view on the MainActivity
 * behind the adapter's listener, then passes both to handleFontItem. A tap does nothing while the
 * adapter has no listener.
 */
package app.fontlist;

import android.view.View;
import android.widget.TextView;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Item.FontItem;

public class FontItemClickListener implements View.OnClickListener {
    public final FontItem item;
    public final FontAdapter.FontViewHolder holder;
    public final FontAdapter adapter;

    public FontItemClickListener(FontAdapter adapter, FontItem item, FontAdapter.FontViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        FontAdapter.ItemActionListener listener = adapter.listener;
        if (listener != null) {
            TextView status = holder.status;
            // This cast requires the listener to be a FontItemDialogCallback.
            MainActivity activity = ((MainActivity.FontItemDialogCallback) listener).activity;
            activity.selectedFont = item;
            activity.selectedStatusView = status;
            activity.handleFontItem(item, status);
        }
    }
}
