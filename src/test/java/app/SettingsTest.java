/*
 * Tests the settings screen against a local HTTP server built by TestSupport.serve from the pages
 * map. Each test creates the activity and replaces its UpdateManager with one aimed at the server
 * path "p" before start and resume, so any check made on resume reads that page. page() writes the
 * update record into the map, and hits counts requests. The tests cover the list rows, the donate
 * dialog's items, the auto-update switch, manual checks filtered by device, and recreation.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;

import app.update.UpdateManager;

import com.valrarel.emojireplacer.Activity.SettingsActivity;
import com.valrarel.emojireplacer2.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings list, donate's dialog, and the update check against a local page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The request count: each served request does exactly one lookup in pages.
     */
    private final AtomicInteger hits = new AtomicInteger();
    /**
     * Overriding get catches the single lookup that the server handler makes per request.
     */
    private final HashMap<String, byte[]> pages = new HashMap<>() {
        @Override
        public byte[] get(Object path) {
            hits.incrementAndGet();
            return super.get(path);
        }
    };
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity settings;

    @Before
    public void start() throws Exception {
        TestSupport.freshState();
        controller = Robolectric.buildActivity(SettingsActivity.class).create();
        settings = controller.get();
        // Replaced between create and start so that any update check on resume uses the local
        // page.
        settings.updater = new UpdateManager(settings, TestSupport.serve(pages) + "p");
        controller.start().resume();
    }

    /** Braces outside the post must not reach the JSON; post=false puts the JSON straight in body. */
    private void page(int version, String extra, boolean post) {
        // The extra text is placed just before the closing brace, so it must start with a comma;
        // for example, page(5, ",\"force\":false", false) serves versionCode 5 with force false.
        String json = "{\"title\":\"Version " + version + "\",\"message\":\"m\",\"playstore\":\"com.n\","
                + "\"download\":\"http://127.0.0.1/d\",\"uninstall\":false,\"versionCode\":" + version + extra + "}";
        // With post true the JSON sits inside the post-body div after a decoy paragraph; with
        // false it is the whole body.
        pages.put("/p", ("<html><body>" + (post ? "<p>{x}</p><div class=\"post-body entry-content\">"
                + json + "</div>" : json) + "</body></html>").getBytes());
    }

    /**
     * Walks settings view, its first child, that child's first child, then row i; this depends on
     * the layout's nesting.
     */
    private ViewGroup row(int i) {
        ViewGroup scroll = (ViewGroup) ((ViewGroup) settings.findViewById(R.id.settings)).getChildAt(0);
        return (ViewGroup) ((ViewGroup) scroll.getChildAt(0)).getChildAt(i);
    }

    /**
     * Takes the next started intent off the queue, so each call sees the following one.
     */
    private String started() {
        return shadowOf(settings).getNextStartedActivity().getDataString();
    }

    @Test
    public void listShowsThePreferencesAndTelegramAndUpAct() {
        List<String> texts = new ArrayList<>();
        TestSupport.texts(settings.findViewById(R.id.settings), texts);
        assertTrue(texts.containsAll(List.of("Restore", "Support development", "Check for updates",
                "Version 1.2.1. Tap to check for a new one", "Automatic update check", "News (@example_channel)")));
        // Row 4 is the news row, which starts a view intent for the channel link.
        row(4).performClick();
        assertEquals("https://t.me/example_channel", started());
        // The home button finishes the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void donateDialogItemsShareOpenTheStoreAndTheDeveloper() {
        // Row 1 opens the donate dialog with share, store and developer items.
        row(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate it on the store", shadowOf(dialog).getItems()[1].toString());
        shadowOf(dialog).clickOnItem(0);
        // The share intent is wrapped in a chooser, so the real intent is read from EXTRA_INTENT.
        Intent share = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(settings.getString(R.string.app_desc) + "\nhttps://play.google.com/store/apps/details?id="
                + settings.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(dialog).clickOnItem(1);
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), started());
        shadowOf(dialog).clickOnItem(2);
        assertEquals("https://t.me/example_dev", started());
    }

    @Test
    public void switchPersistsAutoUpdateWhichChecksOnResume() {
        page(5, ",\"force\":false", false);
        // The first resume made no request because auto_update was still off.
        assertEquals(0, hits.get());
        // Row 3 is the switch; one click must store auto_update as true in the default preferences
        // file.
        row(3).performClick();
        assertTrue(settings.getSharedPreferences(settings.getPackageName() + "_preferences", 0)
                .getBoolean("auto_update", false));
        // Pausing and resuming runs onResume again, which now performs the check.
        controller.pause().resume();
        TestSupport.waitUntil(() -> settings.updater.dialog != null);
        assertEquals("Version 5", shadowOf(settings.updater.dialog).getTitle().toString());
        // With force false the dialog can be cancelled; the next test shows force true makes it
        // not cancelable.
        assertTrue(shadowOf(settings.updater.dialog).isCancelable());
        // Exactly one request means onResume checked once.
        assertEquals(1, hits.get());
        // The other button opens the download link.
        settings.updater.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // A condition that is already true still idles the main looper once, letting the click's
        // posted work run.
        TestSupport.waitUntil(() -> true);
        assertEquals("http://127.0.0.1/d", started());
    }

    @Test
    public void manualCheckComparesVersionAndDevice() {
        // A device filter listing this runtime's SDK level and manufacturer, so "all":false still
        // matches here.
        String device = "\"version\":[" + Build.VERSION.SDK_INT + "],\"model\":[\"" + Build.MANUFACTURER + "\"]}";
        page(5, ",\"force\":true,\"what\":{\"all\":false," + device, true);
        settings.updater.checkForUpdate(true);
        TestSupport.waitUntil(() -> settings.updater.dialog != null);
        AlertDialog shown = settings.updater.dialog;
        assertEquals("Version 5", shadowOf(shown).getTitle().toString());
        assertFalse(shadowOf(shown).isCancelable());

        // Another device: the old dialog goes, no new one comes.
        page(6, ",\"force\":true,\"what\":{\"all\":false,\"version\":[1],\"model\":[\"none\"]}", true);
        settings.updater.checkForUpdate(true);
        // A page whose filter does not match this device dismisses the dialog already shown.
        TestSupport.waitUntil(() -> !shown.isShowing());
        // The newest dialog is still the first one, so no new dialog was created.
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());

        // Version 4 gives the latest-version toast and no dialog.
        page(4, ",\"force\":false", true);
        settings.updater.checkForUpdate(true);
        TestSupport.waitUntil(() -> settings.getString(R.string.on_the_latest_version).equals(ShadowToast.getTextOfLatestToast()));
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog());

        // A page without JSON is read as no news; all checks share one queue's dispatchers.
        ShadowToast.reset();
        // A page with no braces at all.
        pages.put("/p", "<html><body>Not found</body></html>".getBytes());
        settings.updater.checkForUpdate(true);
        TestSupport.waitUntil(() -> settings.getString(R.string.on_the_latest_version).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof b.c.b.j_2).count());
    }

    @Test
    public void recreatedScreenShowsTheListAgain() {
        // Destroys and rebuilds the activity; the rebuilt one must fill its list again.
        controller.recreate();
        List<String> texts = new ArrayList<>();
        TestSupport.texts(controller.get().findViewById(R.id.settings), texts);
        assertTrue(texts.contains("Check for updates"));
    }
}
