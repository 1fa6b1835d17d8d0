/*
 * Reads the install script asset as text on the TaskRunner thread and returns it to
 * InstallDialog's listener. It returns null if opening or reading fails, which the listener turns
 * into a toast.
 */
package app.install;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

public class ReadAssetTask implements Callable<String>
{
	public final InstallDialog owner;

	public ReadAssetTask(InstallDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public String call()
	{
		String string = null;
		try
		{
			// -- read the install script in assets folder --
			InputStream inputStream = owner.context.getAssets().open("emoji_changer.htetz");
			StringBuilder inputStringBuilder = new StringBuilder();
			BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
			String line;
			while ((line = bufferedReader.readLine()) != null)
			{
				// readLine strips line endings, so CRLF becomes LF here and a trailing newline is
				// always added.
				inputStringBuilder.append(line).append('\n');
			}
			bufferedReader.close();
			string = inputStringBuilder.toString();
		}
		catch (IOException e)
		{
			// -- return null on error --
			e.printStackTrace();
		}
		return string;
	}
}
