/*
 * Starts an update check and holds the state shared by the response handler, the dialog and the
 * link openers: the uninstall and force flags, whether the check was manual, and the current
 * dialog.
 */
package app.update;

import android.app.Activity;
import android.widget.Toast;

import app.network.RequestQueueHelper;

import com.valrarel.emojireplacer2.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateManager {
    public final Activity activity;
    public boolean uninstallRequired = false, forceUpdate = true, manualCheck = false;
    public b.e.a.a.b_2 dialog;
    public final String url;

    public UpdateManager(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void checkForUpdate(boolean manual) {
        manualCheck = manual;
        if (manual) {
            Toast.makeText(activity, R.string.checking, Toast.LENGTH_SHORT).show();
        }
        // The result arrives later through UpdateResponseHandler, which reads manualCheck, so that
        // flag is set before the request is queued.
        new RequestQueueHelper(activity).addRequest(url, new UpdateResponseHandler(this));
    }

    /**
     * Returns null when the key is absent or when getString throws.
     */
    public final String getJsonString(String key, JSONObject obj) {
        String data = null;
        if (obj.has(key)) {
            try {
                data = obj.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return data;
            }
        }
        return data;
    }
}
