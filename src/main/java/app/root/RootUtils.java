/*
 * Static state and helpers for the app's root and font features. Paths under external storage
 * locate downloaded fonts and Magisk files. The write and backup flags start false and are set by
 * SplashRootCheckListener from the mount check output. linkCache is keyed by a font's download
 * link, and FontDownloadCallback removes that entry when a download ends. The helpers launch
 * system intents, map a mode setting to a value, and search PATH for commands.
 */
package app.root;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import d.b.c.n;

import java.io.File;
import java.util.HashMap;

public class RootUtils {

    /**
     * appDir ends with a slash, so magiskDir below is appDir followed by Magisk/.
     */
    public static String appDir = Environment.getExternalStorageDirectory() + "/EmojiReplacer/";
    public static String magiskDir = appDir + "Magisk/";
    public static boolean systemCanWrite = false;
    public static boolean dataCanWrite = false;
    public static boolean hasBackup = false;
    public static Drawable checkDrawable;
    public static Drawable warnDrawable;
    public static Drawable successDrawable;
    public static Drawable errorDrawable;
    public static Drawable infoDrawable;
    public static String currentFontPath;
    public static HashMap<String,String> linkCache = new HashMap<>();

    public static void uninstallPackage(Activity activity,String packageName) {
        Intent intent = new Intent(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        activity.startActivity(intent);
    }


    public static void setNightMode(int mode) {
        // Mode 1 passes 2, mode 2 passes 1, and any other mode, including 0, passes -1.
        if (mode == 1) {
            n.y(2);
        } else if (mode == 2) {
            n.y(1);
        } else {
            n.y(-1);
        }
    }

    public static String getFileName(String path){
        return path.contains("/") ? path.substring(path.lastIndexOf("/")+1):path;
    }

    public static boolean isFontDownloaded(String fontLink){
        return new File(appDir,getFileName(fontLink)).exists();
    }

    /**
     * Checks each colon-separated PATH entry for a file with that name. A missing PATH yields
     * false, and only the file's existence counts, not execute permission.
     */
    public static boolean commandExists(String command){
        String PATH = System.getenv("PATH");
        if (PATH != null) {
            String[] paths = PATH.split(":");
            for (String s : paths) {
                if (new File(s, command).exists()) return true;
            }
        }
        return false;
    }

    public static boolean isRootAvailable(){
        // Root is treated as available when a file named su exists in any PATH directory.
        return commandExists("su");
    }

    public static boolean openUrl(Context context, String url){
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Returns false instead of throwing when no installed app can handle the URL.
        try{
            context.startActivity(intent);
        }catch (ActivityNotFoundException e){
            return false;
        }
        return true;
    }

}
