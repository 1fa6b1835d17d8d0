/*
 * Drives module creation end to end: a font file placed in the app folder is packed by the font
 * dialog into a module zip, and the test checks the zip's entries and module.prop. It then uses
 * the result dialog's copy span and both Flash buttons while no magisk command is on PATH. A
 * second test covers failures: copyFonts returns false when the chosen font is missing, and a task
 * that throws reaches ModuleCreateCallback, which dismisses the waiting dialog. The last tests
 * open InstallationActivity in flash mode and feed shell jobs into its log view and button state.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.async.TaskRunner;
import app.install.DialogHolder;
import app.install.InstallDialogHelper;
import app.install.ModuleBuilder;
import app.install.ModuleCreateCallback;
import app.install.UrlCopySpan;
import app.listeners.InstallationOutputList;
import app.listeners.InstallationStateListener;
import app.root.RootUtils;

import com.valrarel.emojireplacer.Activity.InstallationActivity;
import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer2.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A Magisk module built from a downloaded font, and flashing a module zip. */
@RunWith(RobolectricTestRunner.class)
public class ModuleTest {
    /**
     * Arbitrary bytes; the test only needs them to come back unchanged from the zip's font entry.
     */
    private static final byte[] FONT = "downloaded font".getBytes();

    /**
     * Runs before every test so each one gets fresh temp folders and shell flags, not files left
     * by another test.
     */
    @Before
    public void start() throws Exception {
        TestSupport.freshState();
    }

    /**
     * Clicks the row at index 1 of the fonts list, the row whose module the first test expects to
     * be named Twemoji.zip.
     */
    private static AlertDialog fontDialog(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.fonts)).getChildAt(1).performClick();
        // The dialog opened by the click is the newest one recorded by Robolectric's AlertDialog
        // shadow.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void fontDialogBuildsTheModuleZip() throws Exception {
        // Puts the font where the dialog looks for it, under the temporary appDir that freshState
        // set.
        new File(RootUtils.appDir).mkdirs();
        Files.write(new File(RootUtils.appDir, "Twemoji.ttf").toPath(), FONT);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog font = fontDialog(main);
        // Creating the module must dismiss the font dialog and open a waiting dialog whose logs
        // view gets one line per step.
        font.findViewById(R.id.create_module).performClick();
        assertFalse(font.isShowing());
        AlertDialog waiting = ShadowAlertDialog.getLatestAlertDialog();
        TextView logs = waiting.findViewById(R.id.logs);
        // The build runs off the main thread, so waitUntil keeps idling the main looper until the
        // posted log updates include the final line.
        TestSupport.waitUntil(() -> logs.getText().toString().endsWith("Done ✅"));
        assertEquals("- Extracting template.zip... \n- Add NotoColorEmoji.ttf ✅\n- Edit module.prop... ✅"
                + "\n- Creating Twemoji.zip ✅\n- Done ✅", logs.getText().toString());
        assertFalse(waiting.isShowing());

        String path = RootUtils.magiskDir + "Twemoji.zip";
        try (ZipFile zip = new ZipFile(path)) {
            // The module id comes from the font name's String hash times 31; the int product may
            // wrap, and concatenation prints it, minus sign included.
            assertEquals("id=emoji-replacer-" + "Twemoji".hashCode() * 31 + "\nname=Twemoji\nversion=1.2.1"
                    + "\nversionCode=4\nauthor=" + main.getString(R.string.module_author) + "\ndescription="
                    + main.getString(R.string.module_desc) + "\n",
                    new String(zip.getInputStream(zip.getEntry("module.prop")).readAllBytes()));
            assertArrayEquals(FONT, zip.getInputStream(zip.getEntry("system/fonts/NotoColorEmoji.ttf")).readAllBytes());
            // Only the renamed font goes under system/fonts; the zfont entry must not be there.
            assertNull(zip.getEntry("system/fonts/modkit.zfont"));
            assertNotNull(zip.getEntry("META-INF/com/google/android/update-binary"));
        }
        // No .Magisk folder may remain under appDir once the zip is written.
        assertFalse(new File(RootUtils.appDir + ".Magisk/").exists());

        // After the build the newest dialog is the result dialog, whose message holds the zip
        // path.
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(result.isShowing());
        TextView msg = result.findViewById(R.id.msg);
        assertTrue(msg.getText().toString().contains(path));
        Spanned text = (Spanned) msg.getText();
        UrlCopySpan[] spans = text.getSpans(0, text.length(), UrlCopySpan.class);
        assertEquals(1, spans.length);
        // The message has exactly one copy span, and clicking it puts the zip path on the
        // clipboard.
        spans[0].onClick(msg);
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(path, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // No magisk on PATH here: both Flash buttons only toast, and the font dialog stays open.
        assertFalse(RootUtils.commandExists("magisk"));
        String notFound = main.getString(R.string.not_found_magisk_manager);
        result.findViewById(R.id.flash_module).performClick();
        assertEquals(notFound, ShadowToast.getTextOfLatestToast());
        // Cleared so the next check cannot pass on the toast from the first click.
        ShadowToast.reset();
        // Reopens the font dialog; its own Flash button must be visible and must behave like the
        // result dialog's.
        font = fontDialog(main);
        View flash = font.findViewById(R.id.flash_module);
        assertEquals(View.VISIBLE, flash.getVisibility());
        flash.performClick();
        assertEquals(notFound, ShadowToast.getTextOfLatestToast());
        assertTrue(font.isShowing());
        // When magisk is missing no activity is started, only the toast is shown.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedStepsCloseTheWaitingDialogWithAnError() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fonts folder holds another template file and the chosen font is gone.
        ModuleBuilder builder = new ModuleBuilder(main, "Gone", RootUtils.appDir + "Gone.ttf");
        // Leaves another file in the builder's fonts folder while the builder's font path does not
        // exist; copyFonts must then return false.
        new File(builder.magiskDir + "system/fonts/").mkdirs();
        Files.write(new File(builder.magiskDir + "system/fonts/Other.ttf").toPath(), FONT);
        assertFalse(ModuleBuilder.copyFonts(builder));

        // A step that throws reports on the main thread, which may toast.
        b.e.a.a.b_2 waiting = new b.e.a.a.b_2(new b.e.a.a.b_2.a(main));
        // Shown first so the test can check that the callback dismisses it.
        waiting.show();
        // ModuleCreateCallback reaches the waiting dialog through builder.listener, so the
        // listener must be set before the task runs.
        builder.listener = new DialogHolder(new InstallDialogHelper(main), new TextView(main), waiting);
        // The task throws at once; the test then waits for the exception's message to appear as a
        // toast.
        new TaskRunner().executeAsync(() -> {
            throw new IOException("Disk full");
        }, new ModuleCreateCallback(builder));
        TestSupport.waitUntil(() -> "Disk full".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(waiting.isShowing());
    }

    /**
     * Opens InstallationActivity with mode "flash" and the zip path in the "font" extra; the file
     * does not have to exist.
     */
    private static InstallationActivity flash(String zip) {
        Intent intent = new Intent().putExtra("mode", "flash").putExtra("font", zip);
        return Robolectric.buildActivity(InstallationActivity.class, intent).setup().get();
    }

    @Test
    public void flashWithoutRootExplainsAndOkCloses() {
        InstallationActivity activity = flash("/tmp/none/Twemoji.zip");
        // The title uses only the file name from the path.
        assertEquals("Flashing Twemoji.zip", activity.getTitle().toString());
        // The expected message depends on whether the machine running the tests has root.
        String expected = RootUtils.isRootAvailable()
                ? activity.getString(R.string.root_denied, activity.getString(R.string.app_name))
                : Html.fromHtml(activity.getString(R.string.non_root)).toString();
        assertEquals(expected, activity.logView.getText().toString());
        assertEquals(View.VISIBLE, activity.rebootButton.getVisibility());
        assertEquals(activity.getString(android.R.string.ok), activity.rebootButton.getText().toString());
        // With flashing impossible the button reads OK, and clicking it finishes the activity.
        activity.rebootButton.performClick();
        assertTrue(activity.isFinishing());

        // Without an intent, or with a null font extra, the activity finishes at once.
        assertTrue(Robolectric.buildActivity(InstallationActivity.class).setup().get().isFinishing());
        assertTrue(flash(null).isFinishing());
    }

    /**
     * Runs the script as a job whose output goes to an InstallationOutputList and whose end goes
     * to an InstallationStateListener, both bound to the activity.
     */
    private static void run(InstallationActivity activity, String script) {
        b.j.a.e.p job = b.j.a.d_2.d(script);
        job.e = new InstallationOutputList(activity);
        job.f = null;
        b.j.a.e.n.b(null, new b.j.a.e.g_2(job, b.j.a.e.y.b_4, new InstallationStateListener(activity)));
    }

    @Test
    public void jobOutputReachesLogsAndButtonShowsOnlyOnExitZero() {
        InstallationActivity activity = flash("/tmp/none/Twemoji.zip");
        View button = activity.rebootButton;
        // Clears the log and hides the button so both assertions reflect only these jobs.
        activity.logView.setText("");
        button.setVisibility(View.GONE);
        run(activity, "echo one; echo two");
        TestSupport.waitUntil(() -> button.getVisibility() == View.VISIBLE);
        // Each echoed line arrives with a trailing newline.
        assertEquals("one\ntwo\n", activity.logView.getText().toString());

        // A nonzero exit hides the button again; the log keeps appending, so "three" follows the
        // earlier lines.
        run(activity, "echo three; exit 3");
        TestSupport.waitUntil(() -> button.getVisibility() == View.GONE);
        assertEquals("one\ntwo\nthree\n", activity.logView.getText().toString());
    }
}
