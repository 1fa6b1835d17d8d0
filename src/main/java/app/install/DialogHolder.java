/*
 * Bundles the three objects one module build reports to: the helper that started it, the text view
 * collecting its log lines, and the progress dialog, all fixed at construction.
 */
package app.install;

import android.widget.TextView;

/**
 * The waiting dialog of one module build: AppendLogRunnable writes its log lines into logView,
 * and ModuleCreateCallback closes progressDialog when the build ends.
 */
public class DialogHolder implements ModuleBuilder.ProgressListener {
    public final InstallDialogHelper host;
    public final TextView logView;
    public final b.e.a.a.b_2 progressDialog;

    public DialogHolder(InstallDialogHelper host, TextView logView, b.e.a.a.b_2 progressDialog) {
        this.host = host;
        this.logView = logView;
        this.progressDialog = progressDialog;
    }
}
