/*
 * Turns the fetched update page into an update decision. onResponse parses the HTML and takes the
 * content of the post body, or of the whole body as a fallback. It then cuts out the embedded JSON
 * object and fills an UpdateInfo from it. Next it copies the uninstall and force flags onto the
 * UpdateManager and compares the announced versionCode with the installed one. If the update
 * applies, it runs the optional manufacturer and SDK filter and posts an UpdateDialogRunnable to
 * the UI thread; a manual check with no newer version gets a toast instead.
 */
package app.update;

import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import app.network.RequestQueueHelper;

import b.i.h4;

import com.valrarel.emojireplacer2.R;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

import k.a.f.g_2;
import k.a.f.i_2;
import k.a.f.k_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateResponseHandler implements RequestQueueHelper.StringResponseListener {
    public final UpdateManager manager;

    public UpdateResponseHandler(UpdateManager manager) {
        this.manager = manager;
    }

    /**
     * Failed requests are dropped here, so no toast follows, even for a manual check.
     */
    @Override
    public void onError(String error) {
    }

    @Override
    public void onResponse(String response) {
        // Parse the HTML page into a document
        k.a.f.b_2 treeBuilder = new k.a.f.b_2();
        StringReader reader = new StringReader(response);
        g_2 parser = new g_2(treeBuilder);
        k.a.e.f_2 document = new k.a.e.f_2("");
        treeBuilder.d = document;
        document.n = parser;
        treeBuilder.a_4 = parser;
        treeBuilder.h = k.a.f.f_2.a;
        treeBuilder.b_4 = new k.a.f.a(reader, 32768);
        treeBuilder.g = null;
        treeBuilder.c = new k_2(treeBuilder.b_4, parser.a);
        treeBuilder.e = new ArrayList<>(32);
        treeBuilder.f = "";
        treeBuilder.r = k.a.f.c_2.Initial;
        treeBuilder.s = null;
        treeBuilder.t = false;
        treeBuilder.u = null;
        treeBuilder.v = null;
        treeBuilder.w = new ArrayList<>();
        treeBuilder.x = new ArrayList<>();
        treeBuilder.y = new i_2.g_2();
        treeBuilder.z = true;
        treeBuilder.A = false;
        k_2 tokeniser = treeBuilder.c;
        // While tokeniser.g is false the loop keeps calling tokeniser.e.m. Once the flag is set,
        // it picks one token to hand over: first any text collected in charsBuilder, then the
        // pending string, and only when both are empty the object in tokeniser.f, which also
        // clears the flag.
        while (true) {
            if (!tokeniser.g) {
                tokeniser.e.m(tokeniser, tokeniser.c);
                continue;
            }
            StringBuilder charsBuilder = tokeniser.i;
            i_2 token;
            if (charsBuilder.length() != 0) {
                String chars = charsBuilder.toString();
                charsBuilder.delete(0, charsBuilder.length());
                tokeniser.h = null;
                i_2.c_2 charToken = tokeniser.n;
                token = charToken;
                charToken.b_4 = chars;
            } else {
                String pendingChars = tokeniser.h;
                if (pendingChars != null) {
                    i_2.c_2 charToken = tokeniser.n;
                    charToken.b_4 = pendingChars;
                    tokeniser.h = null;
                    token = charToken;
                } else {
                    tokeniser.g = false;
                    token = tokeniser.f;
                }
            }
            treeBuilder.b(token);
            token.g();
            // 6 marks the end-of-file token
            if (token.a_4 == 6) {
                break;
            }
        }
        // After the end token, the input reader is closed, any IOException from closing is
        // ignored, and both the reader and the builder drop their references.
        k.a.f.a characterReader = treeBuilder.b_4;
        Reader source = characterReader.b_4;
        if (source != null) {
            try {
                source.close();
            } catch (IOException ignored) {
            } finally {
                characterReader.b_4 = null;
                characterReader.a = null;
                characterReader.h = null;
            }
        }
        treeBuilder.b_4 = null;
        treeBuilder.c = null;
        treeBuilder.e = null;

        String post;
        try {
            h4.L("post-body entry-content");
            // If this first lookup throws for any reason, such as no element matching, the whole
            // body is used instead; an exception from that fallback is not caught and ends
            // onResponse.
            post = h4.n(new k.a.g.d_2.k_2("post-body entry-content"), document).get(0).O();
        } catch (Exception e) {
            h4.L("body");
            String tagName = h4.K("body");
            post = h4.n(new k.a.g.d_2.j0(tagName), document).get(0).O();
        }
        if (post != null) {
            // The JSON runs from the first opening brace to the last closing brace, both included;
            // for the text x {"a":1} y, start is 2 and end is 9, which gives {"a":1}.
            int start = post.indexOf("{"), end = post.lastIndexOf("}")+1;
            // A post without a {...} block leaves jsonData null.
            String jsonData = start >= 0 && end > start ? post.substring(start,end) : null;
            b.e.a.a.b_2 dialog = manager.dialog;
            if (dialog != null) {
                // Any dialog from an earlier check is dismissed before this result is evaluated,
                // so repeated checks do not stack dialogs.
                dialog.dismiss();
            }
            UpdateInfo info = new UpdateInfo();
            if (jsonData != null) {
                try {
                    JSONObject object = new JSONObject(jsonData);
                    manager.getJsonString("versionName", object);
                    // getJsonString gives null for a missing key, but the getBoolean and getInt
                    // calls below throw on a missing or mistyped key; the catch then keeps the
                    // fields already set and leaves the rest at their defaults, with versionCode
                    // at 0.
                    info.title = manager.getJsonString("title", object);
                    info.message = manager.getJsonString("message", object);
                    info.downloadLink = manager.getJsonString("download", object);
                    info.playStoreId = manager.getJsonString("playstore", object);
                    info.uninstall = object.getBoolean("uninstall");
                    info.versionCode = object.getInt("versionCode");
                    info.force = object.getBoolean("force");
                    if (object.has("app_gallery")) {
                        object.getBoolean("app_gallery");
                    }
                    //check model
                    if (object.has("what")) {
                        // Inside a what block, all, version and model are each required; version
                        // fills sdkVersions and model fills manufacturers.
                        JSONObject modelData = object.getJSONObject("what");
                        info.allDevices = modelData.getBoolean("all");
                        JSONArray arr = modelData.getJSONArray("version");
                        int[] buffer = new int[arr.length()];
                        for (int i=0;i<arr.length();i++) {
                            buffer[i] = arr.getInt(i);
                        }
                        info.sdkVersions = buffer;
                        arr = modelData.getJSONArray("model");
                        String[] model_buffer = new String[arr.length()];
                        for (int i=0;i<arr.length();i++) {
                            model_buffer[i] = arr.getString(i);
                        }
                        info.manufacturers = model_buffer;
                    }
                    if (object.has("hash")) {
                        object.getString("hash");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //Uninstall Required?
            manager.uninstallRequired = info.uninstall;
            //Check Update
            int latestVersionCode = info.versionCode;
            // Like uninstallRequired just above, this flag is stored even when no dialog follows,
            // because the openers and the dialog read both later from the manager.
            manager.forceUpdate = info.force;
            PackageManager packageManager = manager.activity.getPackageManager();
            int installedVersionCode;
            try {
                installedVersionCode = packageManager.getPackageInfo(manager.activity.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // If this package cannot be found, the installed version is taken as 0.
                installedVersionCode = 0;
            }
            // Together the two tests require the announced code to be strictly greater: 12 against
            // an installed 10 offers the update, while 10 against 10 or 9 against 10 falls through
            // to the manual-check toast.
            if (latestVersionCode!=installedVersionCode && latestVersionCode >= installedVersionCode) {
                //Show Update Dialog
                if (!info.allDevices) {
                    // Filtering applies only when all is false. The device must match one listed
                    // manufacturer, ignoring case, and one listed SDK level; otherwise the method
                    // returns without any toast. For example, versions [29, 30] accept a matching
                    // device on SDK 30 but reject it on SDK 28.
                    String manufacturer = Build.MANUFACTURER;
                    manufacturer = manufacturer.toLowerCase();
                    int deviceversion = Build.VERSION.SDK_INT;
                    boolean foundManufacturer = false;
                    boolean foundVersion = false;
                    for (String m : info.manufacturers) {
                        if (manufacturer.equalsIgnoreCase(m)) {
                            foundManufacturer = true;
                            break;
                        }
                    }
                    for (int i : info.sdkVersions) {
                        if (deviceversion==i) {
                            foundVersion = true;
                            break;
                        }
                    }
                    if (!foundManufacturer || !foundVersion) {
                        return;
                    }
                    // runOnUiThread makes sure the dialog is built on the UI thread, whichever
                    // thread delivered the response.
                    manager.activity.runOnUiThread(new UpdateDialogRunnable(manager,info));
                } else {
                    manager.activity.runOnUiThread(new UpdateDialogRunnable(manager,info));
                }

            } else if (manager.manualCheck) {
                Toast.makeText(manager.activity, R.string.on_the_latest_version, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
