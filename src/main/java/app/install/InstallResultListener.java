package app.install;

import android.widget.Toast;

import app.async.TaskRunner;

import com.valrarel.emojireplacer2.R;

public class InstallResultListener implements TaskRunner.ResultCallback
{
	public final InstallDialog owner;
	public final d.b.c.i_2 dialog;

	public InstallResultListener(InstallDialog owner, d.b.c.i_2 dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onError(String message)
	{
		dialog.dismiss();
		Toast.makeText(owner.context, "" + message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(Object result)
	{
		// Null means ReadAssetTask could not read the asset.
		String script = (String) result;
		if (script != null)
		{
			if (owner.installMode) // -- in install mode we patch our install script --
			{
				// -- escape characters that are special inside double quotes in a shell script --
				String escapedInput = String.valueOf(owner.inputValue)
						.replace("\\", "\\\\")
						.replace("\"", "\\\"")
						.replace("$", "\\$")
						.replace("`", "\\`");
				// Both replacements match exact literal text. A script without MODE="restore" or
				// INPUT="" runs with those lines unchanged.
				script = script.replace("MODE=\"restore\"", "MODE=\"install\"")
						// -- replace the INPUT variable with the input value --
						.replace("INPUT=\"\"", "INPUT=\"" + escapedInput + "\"");
			}
			// -- run the install script --
			b.j.a.d_2.d(script).a();
		}
		else
		{
			// The progress dialog is dismissed here and in onError, only when the read failed.
			dialog.dismiss();
			Toast.makeText(owner.context, R.string.unknown_error, Toast.LENGTH_SHORT).show();
		}
	}
}
