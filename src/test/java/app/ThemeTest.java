/*
 * Tests the dark_theme preference. Stored values 1, 2 and 0 give dark, light and system-following
 * night mode at start, and the main color resource switches with them. The menu's theme dialog
 * stores the chosen value, and later activities start dark. An uninstall offer appears only when
 * the old package is installed. After each test the mode and the stored key are reset so later
 * tests start clean.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Activity.SettingsActivity;
import com.valrarel.emojireplacer.Activity.SplashActivity;
import com.valrarel.emojireplacer.MyApplication;
import com.valrarel.emojireplacer2.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The dark_theme setting at start and from the menu; the old package's uninstall. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    @After
    public void reset() {
        // Runs after every test along with removing the stored key, so one test's theme cannot
        // carry into the next.
        d.b.c.n.y(-1);
        MyApplication.defaultSharePreference.edit().remove("dark_theme").commit();
    }

    /**
     * Reads night mode from the activity's own configuration, not the system's.
     */
    private static boolean night(Activity a) {
        return a.getResources().getConfiguration().isNightModeActive();
    }

    /** The screen SplashActivity opens after starting with this dark_theme. */
    private static MainActivity start(int theme) throws Exception {
        // Stored before the splash is built, so the splash reads this value at start.
        MyApplication.defaultSharePreference.edit().putInt("dark_theme", theme).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        TestSupport.freshState(); // after SplashActivity's static shell setup: sh, not su
        splash.setup();
        // The splash's hand-off to MainActivity is asynchronous, so the test waits for it.
        TestSupport.waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash.get()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void storedThemeIsAppliedAtStart() throws Exception {
        MainActivity main = start(1);
        assertTrue(night(main));
        // The main color resource differs between night and day resources, so it also proves which
        // set was loaded.
        assertEquals(0xFF80CBC4, main.getColor(R.color.main));
        // Makes the system dark for the starts that follow.
        RuntimeEnvironment.setQualifiers("+night");
        main = start(2); // light even when the system is dark
        assertFalse(night(main));
        assertEquals(0xFF00796B, main.getColor(R.color.main));
        // Value 0 follows the system, which is now night.
        assertTrue(night(start(0))); // follows the system
    }

    @Test
    public void menuOpensSettingsAndSetsTheTheme() throws Exception {
        TestSupport.freshState();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem returns true only when the item was handled.
        assertTrue(shadowOf(main).clickMenuItem(R.id.settings));
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(main).clickMenuItem(R.id.theme));
        AlertDialog themes = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Dark", themes.getListView().getItemAtPosition(1).toString());
        // Item 1, "Dark", must store 1 under dark_theme.
        shadowOf(themes).clickOnItem(1);
        // Idles the main looper once so the dialog's posted work runs.
        TestSupport.waitUntil(() -> true);
        assertEquals(1, MyApplication.defaultSharePreference.getInt("dark_theme", 0));
        // A newly built activity must start in night mode.
        assertTrue(night(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    @Test
    public void uninstallOfferedOnlyWithTheOldPackage() throws Exception {
        TestSupport.freshState();
        Robolectric.buildActivity(MainActivity.class).setup();
        // With only this app installed, no dialog appears at start.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        PackageInfo old = new PackageInfo();
        old.packageName = "com.example.emojireplacer";
        // Registers the old package with the shadow package manager so the next start finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(old);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.uninstall_old_version), shadowOf(offer).getMessage());
        // The positive button must start an ACTION_DELETE intent for the old package's URI.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(() -> true);
        Intent delete = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.emojireplacer", delete.getDataString());
    }
}
