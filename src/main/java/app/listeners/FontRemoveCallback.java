package app.listeners;

import android.widget.TextView;

import b.d.d_2;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Item.FontItem;

/**
 * Holds the activity, font item and text view given at construction. It declares no methods.
 */
public class FontRemoveCallback implements d_2 {
    public final MainActivity activity;
    public final FontItem item;
    public final TextView view;

    public FontRemoveCallback(MainActivity activity, FontItem item, TextView view) {
        this.activity = activity;
        this.item = item;
        this.view = view;
    }
}
