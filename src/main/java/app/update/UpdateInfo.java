/*
 * Holds one parsed update announcement; force and allDevices stay true unless the JSON overrides
 * them.
 */
package app.update;

public class UpdateInfo {
    //title, message, download, playstore, uninstall, versionCode
    public String title,message,downloadLink,playStoreId;
    public boolean uninstall,force = true,allDevices = true;
    public int versionCode;
    public int[] sdkVersions;
    public String[] manufacturers;
}
