/*
 * On click, closes the font dialog and then starts the install flow for the chosen font through
 * InstallDialogHelper, passing the font name and download link this listener was built with. The
 * dialog is dismissed before the helper is created, so it is already closed when that flow begins.
 */
package app.listeners;

import android.view.View;

import app.install.InstallDialogHelper;

import b.e.a.a.b_2;

import com.valrarel.emojireplacer.Activity.MainActivity;

public final class FontApplyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final b_2 dialog;
    public final String fontName;
    public final String fontLink;

    public FontApplyClickListener(MainActivity activity, b_2 dialog, String fontName, String fontLink) {
        this.activity = activity;
        this.dialog = dialog;
        this.fontName = fontName;
        this.fontLink = fontLink;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        new InstallDialogHelper(activity).createWithDialog(fontName,fontLink);
    }
}
