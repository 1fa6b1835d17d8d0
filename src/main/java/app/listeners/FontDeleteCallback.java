/*
 * Deletes a downloaded font and, only when ViewUtils.deleteFile reports success, refreshes the
 * main activity's list and shows a deleted message with the font's name. The file is looked up in
 * RootUtils.appDir by the last path segment of the item's download link, the same name that
 * isFontDownloaded checks.
 */
package app.listeners;

import app.material.util.ViewUtils;
import app.root.RootUtils;
import app.action.Action;

import com.valrarel.emojireplacer.Activity.MainActivity.FontItemDialogCallback;
import com.valrarel.emojireplacer.Item.FontItem;
import com.valrarel.emojireplacer2.R;

import java.io.File;

public class FontDeleteCallback implements Action {
    public final FontItemDialogCallback owner;
    public final FontItem item;

    public FontDeleteCallback(FontItemDialogCallback owner, FontItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        // For a link ending in /fonts/Noto.zip, the file deleted is appDir plus Noto.zip.
        if (ViewUtils.deleteFile(new File(RootUtils.appDir, RootUtils.getFileName(item.getDownloadLink())),false)){
            owner.activity.adapter.a_4.b();
            owner.activity.showMessage(owner.activity.getString(R.string.deleted,item.getName()));
        }
    }
}
