/*
 * Clickable span that copies a URLSpan's target to the clipboard instead of opening it. The copied
 * text always ends in ".zip": "/x/Mod" is copied as "/x/Mod.zip", while "/x/Mod.zip" is kept as it
 * is.
 */
package app.install;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.Toast;

public class UrlCopySpan extends ClickableSpan {
    public final Context context;
    public final URLSpan span;

    public UrlCopySpan(Context context, URLSpan span) {
        super();
        this.context = context;
        this.span = span;
    }

    @Override
    public void onClick(View widget) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Magisk Module Path", span.getURL().endsWith(".zip")
                ? span.getURL()
                : span.getURL() + ".zip");
        clipboard.setPrimaryClip(clip);
        // The toast appears only when the clipboard reports a primary clip after it was set.
        if (clipboard.hasPrimaryClip()) {
            Toast.makeText(
                    context, "The full path has been copied to the clipboard.", Toast.LENGTH_SHORT
            ).show();
        }
    }
}
