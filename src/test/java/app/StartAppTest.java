/*
 * Runs the app's start under Robolectric with native graphics. SplashActivity, on the non-root
 * shell set by freshState, must start MainActivity and finish, and MainActivity must list the
 * three fonts with previews from a local server. The screen is then drawn to a PNG. The second
 * test feeds marker lines through a job and checks that SplashRootCheckListener sets the RootUtils
 * flags and moves on.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.listeners.SplashRootCheckListener;
import app.root.RootUtils;

import b.j.a.e.l;
import b.j.a.e.p;

import com.valrarel.emojireplacer.Activity.MainActivity;
import com.valrarel.emojireplacer.Activity.SplashActivity;
import com.valrarel.emojireplacer.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: Android launches SplashActivity, which gets the shell and opens
 * MainActivity with the catalogue; previews come from a local server. Prints the texts on screen
 * and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
    @Test
    public void splashOpensTheFontList() throws Exception {
        TestSupport.freshState();
        // One small solid PNG is served as every preview.
        byte[] preview = TestSupport.png(TestSupport.PREVIEW_COLOR);
        // currentFontPath becomes the server's base URL, so preview requests for these three names
        // get the PNG and any other path gets a 404.
        RootUtils.currentFontPath = TestSupport.serve(Map.of("/NotoColorEmoji.png", preview,
                "/Twemoji.png", preview, "/OpenMoji.png", preview));
        // Both static fields must already be set by the application before any activity starts.
        assertTrue(RootUtils.checkDrawable != null && MyApplication.defaultSharePreference != null);

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash finishes its work asynchronously, so the test waits until it has started an
        // activity.
        TestSupport.waitUntil(() -> shadowOf(splash.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // Starts MainActivity with the splash's own intent, so it gets whatever the splash put
        // into it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View decor = main.getWindow().getDecorView();
        ImageView firstPreview = main.findViewById(com.valrarel.emojireplacer2.R.id.preview);
        // The loaded preview fades in over the placeholder.
        TestSupport.waitUntil(() -> firstPreview.getDrawable() instanceof TransitionDrawable);
        List<String> texts = new ArrayList<>();
        TestSupport.texts(decor, texts);
        System.out.println("On screen: " + texts);
        // Only visible views with non-empty text are collected.
        assertTrue(texts.containsAll(List.of("Noto Color Emoji", "Twemoji", "OpenMoji", "Tap to download")));

        // Lays the tree out at exactly 480 by 800 pixels, the size of the bitmap it is drawn into.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap shot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The first draw starts the previews' fade-in; the second shows it done.
        decor.draw(new Canvas(shot));
        // Moves the main looper clock forward 300 ms so the fade-in animation can finish before
        // the second draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        decor.draw(new Canvas(shot));
        // The PNG is written relative to the working directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void mountCheckMarkersSetTheFlags() throws Exception {
        TestSupport.freshState();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        p job = new p(false);
        // The job reads two echo commands from a stream; their output is the system_can_write and
        // emoji_backup_has markers.
        job.g.add(new l(new ByteArrayInputStream("echo system_can_write; echo emoji_backup_has".getBytes())));
        job.d(new SplashRootCheckListener(splash));
        TestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(RootUtils.systemCanWrite);
        // Nothing was printed for data, so this flag must read false.
        assertFalse(RootUtils.dataCanWrite);
        assertTrue(RootUtils.hasBackup);
    }
}
