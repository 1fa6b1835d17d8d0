/*
 * Helpers shared by the Robolectric tests. waitUntil polls with the main looper idled so work
 * posted from background threads runs. serve starts a throwaway HTTP server over a path map, and
 * freshState points RootUtils at a new temp folder and resets its flags and shell. texts collects
 * visible text, and png makes a solid image. Tests call freshState before building activities.
 */
package app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.root.RootUtils;

import b.j.a.e.n;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared by the tests: waiting on the main looper, a local server, the texts of a view tree. */
final class TestSupport {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private TestSupport() {
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    static void waitUntil(BooleanSupplier condition) {
        // Ten-second deadline measured on the wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before every check, so even a condition true at once gets one idle; tests use
            // waitUntil(() -> true) for exactly that.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws an AssertionError, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                // A short sleep gives background threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Serves each path's bytes on 127.0.0.1 (any other path is a 404); returns the base URL. */
    static String serve(Map<String, byte[]> files) throws IOException {
        // Port 0 makes the system pick a free port; a backlog of 0 uses the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The map is read on every request, so later changes to it are served, as the settings
            // tests rely on.
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A length of -1 sends a 404 with no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The URL ends with a slash, so callers append a bare path such as "p".
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Encodes a 16 by 16 image filled with one color as PNG bytes.
     */
    static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * App folders in a new temporary folder, and a main shell that is not root (flag 1), so no
     * test runs anything as root through the app.
     */
    static File freshState() throws Exception {
        // SplashActivity's static block sets the shell's flags when the class first loads.
        Class.forName("com.valrarel.emojireplacer.Activity.SplashActivity");
        // A new temp folder on every call, so files never carry over between tests.
        File dir = Files.createTempDirectory("emoji").toFile();
        // Both paths end with a slash because callers append file names directly.
        RootUtils.appDir = dir + "/EmojiReplacer/";
        RootUtils.magiskDir = RootUtils.appDir + "Magisk/";
        // Cleared so that no cached entry from a previous test survives.
        RootUtils.linkCache.clear();
        RootUtils.systemCanWrite = false;
        RootUtils.hasBackup = false;
        n.c.a |= 1;
        if (n.c() != null) n.c().close();
        return dir;
    }

    /**
     * Depth-first in child order; a view that is not visible is skipped along with its whole
     * subtree, and empty texts are skipped.
     */
    static void texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    static final int PREVIEW_COLOR = Color.rgb(255, 193, 7);
}
