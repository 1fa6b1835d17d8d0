/*
 * On click, deletes the held file through ViewUtils.deleteFile and then dismisses the held dialog.
 * The boolean result of the delete is ignored, so the dialog closes even when the file could not
 * be removed.
 */
package app.listeners;

import android.view.View;

import app.material.util.ViewUtils;

import b.e.a.a.b_2;

import java.io.File;

public final class FileDeleteClickListener implements View.OnClickListener {
    public final File file;
    public final b_2 dialog;

    public FileDeleteClickListener(File file, b_2 dialog) {
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        //noinspection ResultOfMethodCallIgnored
        ViewUtils.deleteFile(file, false);
        dialog.dismiss();
    }

}
