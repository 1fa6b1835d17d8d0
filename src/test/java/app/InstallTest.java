/*
 * Clicks through the install and restore paths with Robolectric and checks the exact script text
 * each sends to the shell. RecordingShell captures commands instead of running them, and Su
 * decides whether root appears available; start() resets both, along with app state, before every
 * test. runScript() is the shared path: it presses the dialog button and returns the one recorded
 * script.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.root.RootUtils;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Activity.SettingsActivity;
import com.valrarel.emojireplacer2.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The install dialog runs emoji_changer.htetz in install or restore mode. The shell's
 * entry is shadowed to record the script and run nothing (no shell starts); a shadow switches root.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {InstallTest.RecordingShell.class, InstallTest.Su.class}, instrumentedPackages = {"b.j.a", "app.root"})
public class InstallTest {
    // Robolectric replaces only classes in instrumented packages, which is why b.j.a and app.root
    // are listed in @Config; the shadowed d(...) records every argument and returns an object
    // whose a() gives a fresh b.j.a.e.q, so no command runs.
    @Implements(b.j.a.d_2.class)
    public static class RecordingShell {
        /**
         * Static so the tests can read what the shadow saw; it outlives each test, so start()
         * clears it.
         */
        static final List<String> seen = new ArrayList<>();

        @Implementation
        protected static b.j.a.e.p d(String... cmds) {
            seen.addAll(List.of(cmds));
            return new b.j.a.e.p(true) {
                @Override
                public b.j.a.e.q a() {
                    return new b.j.a.e.q();
                }
            };
        }
    }

    @Implements(RootUtils.class)
    public static class Su {
        /**
         * Read by the shadowed isRootAvailable; start() sets it true, and only the no-root test
         * turns it off.
         */
        static boolean on;

        @Implementation
        protected static boolean isRootAvailable() {
            return on;
        }
    }

    private File dir;

    @Before
    public void start() throws Exception {
        dir = TestSupport.freshState();
        RecordingShell.seen.clear();
        Su.on = true;
    }

    private static TextView button() {
        return ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.reboot);
    }

    // Requires the root label first, and after the click the latest dialog must say please_wait;
    // waiting for the first recorded command and demanding exactly one means the whole script
    // arrives as a single string.
    private static String runScript(Activity a) {
        assertEquals(a.getString(R.string.i_know), button().getText().toString());
        button().performClick();
        assertEquals(a.getString(R.string.please_wait),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        TestSupport.waitUntil(() -> !RecordingShell.seen.isEmpty());
        assertEquals(1, RecordingShell.seen.size());
        return RecordingShell.seen.get(0);
    }

    @Test
    public void installButtonRunsTheScriptWithTheEscapedFont() throws Exception {
        // Each double quote, dollar sign, backtick and backslash in this path must reach INPUT
        // with a backslash before it, inside double quotes: q"d$HOME`id`\b is expected as
        // q\"d\$HOME\`id\`\\b. The dir prefix is expected unescaped, so it must contain none of
        // these characters.
        RootUtils.appDir = dir + "/q\"d$HOME`id`\\b/";
        new File(RootUtils.appDir).mkdirs();
        // One byte at the expected file name makes the second row count as downloaded, so its tap
        // opens the font dialog with its install button.
        Files.write(Paths.get(RootUtils.appDir, "Twemoji.ttf"), new byte[1]);
        // Without this, showFontDialog hides the install button.
        RootUtils.systemCanWrite = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.fonts)).getChildAt(1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.install).performClick();
        String script = runScript(main);
        // MODE and INPUT are checked as whole lines, each between newlines.
        assertTrue(script.contains("\nMODE=\"install\"\n"));
        assertTrue(script.contains("\nINPUT=\"" + dir + "/q\\\"d\\$HOME\\`id\\`\\\\b/Twemoji.ttf\"\n"));
        assertFalse(script.contains("MODE=\"restore\""));
    }

    @Test
    public void restoreToastsWithoutABackupAndRunsTheScriptAsShippedWithOne() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        List<TextView> found = new ArrayList<>();
        find(settings.findViewById(R.id.settings), "Restore", found);
        // The clickable settings row sits two levels above its title text.
        View restore = (View) found.get(0).getParent().getParent();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        restore.performClick();
        // Without a backup the click only shows a toast: the latest dialog is still the one from
        // before.
        assertEquals(settings.getString(R.string.no_back_has), ShadowToast.getTextOfLatestToast());
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());

        RootUtils.hasBackup = true;
        restore.performClick();
        assertEquals(settings.getString(R.string.restore_font),
                ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.title)).getText().toString());
        // With a backup, restore runs the asset text unchanged, compared against the file in
        // src/main/assets.
        assertEquals(Files.readString(Paths.get("src/main/assets/emoji_changer.htetz")), runScript(settings));
    }

    @Test
    public void withoutRootTheButtonSearchesHowToRoot() {
        // Without root the same button reads how_to_root, starts an ACTION_VIEW search whose
        // URL-encoded query contains how+to+root, closes the dialog and records no command.
        Su.on = false;
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.showInstallDialog(main, "/f.ttf", "F", true);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.how_to_root), button().getText().toString());
        button().performClick();
        TestSupport.waitUntil(() -> true);
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertTrue(search.getDataString().contains("how+to+root"));
        assertFalse(dialog.isShowing());
        assertTrue(RecordingShell.seen.isEmpty());
    }

    // Depth-first walk collecting every TextView whose text matches exactly.
    private static void find(View v, String text, List<TextView> into) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) into.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, into);
            }
        }
    }
}
