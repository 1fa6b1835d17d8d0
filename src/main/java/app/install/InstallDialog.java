/*
 * Builds the installation view from a layout and wires its one button so that the button's current
 * label picks the action. With the "i_know" label, a progress dialog is shown, a TaskRunner reads
 * the install script off the calling thread, and InstallResultListener receives the result. With
 * the how-to-root label, a browser search for the device's make and model opens. Callers set
 * installMode, inputValue and dialog on the public fields before the click.
 */
package app.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.async.TaskRunner;

import com.valrarel.emojireplacer2.R;

public class InstallDialog {
	public TextView logsView,titleView;
	public Button rebootButton;
	public View rootView;
	public Context context;
	public b.e.a.a.b_2 dialog;
	public String inputValue;
	public boolean installMode;

	public InstallDialog(Context con){
        context = con;
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_installation, null);
        logsView = rootView.findViewById(R.id.logs);
        rebootButton = rootView.findViewById(R.id.reboot);
        titleView = rootView.findViewById(R.id.title);
        titleView.setVisibility(View.VISIBLE);
		rebootButton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View p1){
					// Branches compare against localized strings, so whichever code sets the
					// button text controls the branch; any other label runs neither branch and
					// only dismisses.
					if (rebootButton.getText().toString().equals(getString(R.string.i_know))){
						// -- Set the dialog title and message --
						String installTextOrRestore = installMode ? getString(R.string.installing, "⚡") : getString(R.string.restore_font);
						// installMode is read at click time for the title, e.g. the installing
						// string formatted with the lightning symbol, otherwise the restore
						// string.
						d.b.c.i_2.a builder = new d.b.c.i_2.a(context);
						builder.a.d = installTextOrRestore;
						builder.a.f = builder.a.a.getText(R.string.please_wait);
						builder.a.k = false;

						// -- Show the dialog --
						final d.b.c.i_2 installingDialog = builder.a();
						installingDialog.show();

						// -- Read the install script asynchronously --
						TaskRunner taskRunner = new TaskRunner();
						ReadAssetTask assetTask = new ReadAssetTask(InstallDialog.this);
						InstallResultListener resultListener = new InstallResultListener(InstallDialog.this, installingDialog);
						// Task and listener both hold this instance, so installMode and inputValue
						// are read again when the read finishes. The progress dialog is handed
						// over so the listener can dismiss it on failure.
						taskRunner.executeAsync(assetTask, resultListener);
					}
					else if (rebootButton.getText().toString().equals(context.getString(R.string.how_to_root))){
						context.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://www.google.com/search?q=how+to+root+"+Build.MANUFACTURER+" "+Build.MODEL)));
					}
					// Runs after either branch and also for an unmatched label; dialog is a public
					// field that may never have been set.
					if(dialog!=null){
						dialog.dismiss();
					}
				}
		});
    }

    /**
     * Wrappers over context so the anonymous click listener can call getString directly.
     */
    public final String getString(int res){
        return context.getString(res);
    }

    public final String getString(int res,Object... formatArgs){
        return context.getString(res,formatArgs);
    }
}
