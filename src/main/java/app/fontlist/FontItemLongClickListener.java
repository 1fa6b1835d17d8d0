/*
 * Handles a long press on a font row by asking for confirmation before deleting a downloaded font.
 * The confirming button wraps a FontDeleteCallback for this item in a DismissAction, and
 * RootUtils.warnDrawable serves as the header icon.
 */
package app.fontlist;

import android.view.View;

import app.root.RootUtils;
import app.action.DismissAction;
import app.listeners.FontDeleteCallback;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Item.FontItem;
import com.valrarel.emojireplacer2.R;

import kotlin.jvm.internal.Intrinsics;

public class FontItemLongClickListener implements View.OnLongClickListener {
    public final FontItem item;
    public final FontAdapter adapter;

    public FontItemLongClickListener(FontAdapter adapter, FontItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        // Only downloaded fonts offer deletion; for any other font, or when there is no listener,
        // returning false leaves the long press unconsumed.
        if (adapter.listener != null && RootUtils.isFontDownloaded(item.getDownloadLink())) {
            MainActivity.FontItemDialogCallback callback = (MainActivity.FontItemDialogCallback) adapter.listener;
            MainActivity activity = callback.activity;
            // The Kotlin Intrinsics checks throw when a value is null, so a null activity, text,
            // callback or button label stops the dialog before it is shown.
            Intrinsics.checkParameterIsNotNull(activity, "mContext");
            b.e.a.a.b_2.a builder = new b.e.a.a.b_2.a(activity);
            // The prompt is the delete_file string formatted with the font's name.
            String text = activity.getString(R.string.delete_file, item.getName());
            Intrinsics.checkParameterIsNotNull(text, "text");
            builder.m = text;
            FontDeleteCallback deleteCallback = new FontDeleteCallback(callback, item);
            Intrinsics.checkParameterIsNotNull(deleteCallback, "clicked");
            String buttonText = builder.x.getString(android.R.string.yes);
            Intrinsics.checkExpressionValueIsNotNull(buttonText, "context.getString(buttonTextRes)");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            builder.t = buttonText;
            DismissAction dismissAction = new DismissAction(deleteCallback);
            Intrinsics.checkNotNullParameter(dismissAction, "callback");
            builder.v = dismissAction;
            b.e.a.a.e.a style = b.e.a.a.e.a.HEADER_WITH_ICON;
            Intrinsics.checkParameterIsNotNull(style, "style");
            builder.b_4 = style;
            builder.b(RootUtils.warnDrawable);
            builder.e(R.string.notice);
            builder.g(Boolean.TRUE);
            builder.d(android.R.string.no);
            builder.f();
            // Returning true consumes the long press, so the view does not also treat it as a
            // regular click.
            return true;
        }
        return false;
    }
}
