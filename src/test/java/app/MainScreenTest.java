/*
 * Runs MainActivity against a local server from TestSupport.serve, whose returned base becomes
 * RootUtils.currentFontPath, so the first font's link reaches the served bytes and other links
 * miss. Each test seeds files or the progress cache, builds the activity, then reads row titles
 * and status texts from the list.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import app.root.RootUtils;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer2.R;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The font list, downloading a font, deleting a downloaded one. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final byte[] FONT = "a font's bytes".getBytes();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        TestSupport.freshState();
        // Only the first catalogue file is served; the third row's link gets a 404, which the
        // download test relies on.
        RootUtils.currentFontPath = TestSupport.serve(Map.of("/NotoColorEmoji.ttf", FONT));
    }

    private View row(int position) {
        return ((android.view.ViewGroup) main.findViewById(R.id.fonts)).getChildAt(position);
    }

    private String status(int position) {
        return ((TextView) row(position).findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void listShowsEachFontWithItsStatus() throws Exception {
        new File(RootUtils.appDir).mkdirs();
        Files.write(new File(RootUtils.appDir, "Twemoji.ttf").toPath(), FONT);
        RootUtils.linkCache.put(RootUtils.currentFontPath + "OpenMoji.ttf", "42%");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((android.view.ViewGroup) main.findViewById(R.id.fonts)).getChildCount());
        assertEquals("Noto Color Emoji", ((TextView) row(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Tap to download", status(0));
        assertEquals("Downloaded", status(1));
        assertEquals("42%", status(2));
    }

    @Test
    public void tapDownloadsTheServedBytesAndA404LeavesNoFile() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        row(0).performClick();
        File font = new File(RootUtils.appDir, "NotoColorEmoji.ttf");
        // After a finished download the file holds exactly the served bytes and the progress cache
        // is empty.
        TestSupport.waitUntil(() -> status(0).equals("Downloaded"));
        assertArrayEquals(FONT, Files.readAllBytes(font.toPath()));
        assertTrue(RootUtils.linkCache.isEmpty());

        // A failed download shows a toast containing the HTTP status, resets the row and leaves no
        // partial file, so the directory keeps only the first font.
        row(2).performClick();
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertEquals("Tap to download", status(2));
        assertFalse(new File(RootUtils.appDir, "OpenMoji.ttf").exists());
        assertEquals(1, new File(RootUtils.appDir).list().length);
    }

    @Test
    public void noNetworkShowsTheDialogInsteadOfDownloading() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network's capabilities is expected to count as no network, so the
        // tap opens the no-internet dialog and caches no progress.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        row(0).performClick();
        TestSupport.waitUntil(() -> true);
        assertEquals(main.getString(R.string.no_internet_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(RootUtils.linkCache.containsKey(RootUtils.currentFontPath + "NotoColorEmoji.ttf"));
    }

    @Test
    public void longPressDeletesADownloadedFont() throws Exception {
        File font = new File(RootUtils.appDir, "Twemoji.ttf");
        font.getParentFile().mkdirs();
        Files.write(font.toPath(), FONT);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A long press on a font not downloaded is not consumed and returns false; on the
        // downloaded row it returns true and opens a confirmation.
        assertFalse(row(0).performLongClick());
        assertTrue(row(1).performLongClick());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel keeps the file; confirming deletes it, resets the status and shows a toast of the
        // font name followed by deleted.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitUntil(() -> true);
        assertTrue(font.exists());

        row(1).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> true);
        assertFalse(font.exists());
        assertEquals("Tap to download", status(1));
        assertEquals("Twemoji deleted", ShadowToast.getTextOfLatestToast());
    }
}
