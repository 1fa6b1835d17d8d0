// Stand-in for PRDownloader's DownloadRequest: one HTTP download into a temporary file.
package b.d;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class h_2 implements Runnable {
    private static final AtomicInteger ids = new AtomicInteger();
    private final String url;
    private final File file, part;
    private int id;
    volatile boolean paused;
    private volatile boolean cancelled;
    b_2 onCancel;
    d_2 onPause;
    private e_2 onProgress;
    private c_2 listener;

    h_2(String url, String dirPath, String fileName) {
        this.url = url;
        file = new File(dirPath, fileName);
        part = new File(dirPath, fileName + ".part");
    }

    public h_2 a(b_2 l) {
        onCancel = l;
        return this;
    }

    public h_2 b(d_2 l) {
        onPause = l;
        return this;
    }

    public h_2 c(e_2 l) {
        onProgress = l;
        return this;
    }

    /** Starts the download on its own thread and returns its id. */
    public int d(c_2 l) {
        listener = l;
        // Ids count up with each start here; PRDownloader derives the id from the URL, folder and
        // file name, so the same download keeps one id.
        id = ids.incrementAndGet();
        f_2.running.put(id, this);
        // Each download gets its own thread here; PRDownloader runs downloads on a shared executor
        // pool.
        new Thread(this, "download-" + id).start();
        return id;
    }

    synchronized void resume() {
        paused = false;
        notifyAll();
    }

    /** False when the download has already ended. */
    synchronized boolean cancel() {
        if (f_2.running.remove(id) == null) return false;
        cancelled = true;
        notifyAll();
        part.delete();
        return true;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setInstanceFollowRedirects(f_2.config.redirects);
            int status = c.getResponseCode();
            if (status / 100 != 2) throw new IOException("HTTP " + status + " " + c.getResponseMessage());
            long total = c.getContentLengthLong(), done = 0;
            part.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                for (int n; !cancelled && (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    j_2 p = new j_2(done += n, total);
                    f_2.main.post(() -> {
                        if (!paused && !cancelled) onProgress.a(p);
                    });
                    synchronized (this) {
                        while (paused && !cancelled) wait();
                    }
                }
            }
            synchronized (this) {
                if (cancelled) throw new IOException("cancelled");
                if (!part.renameTo(file)) throw new IOException("cannot write " + file);
                f_2.running.remove(id);
            }
            f_2.main.post(listener::a);
        } catch (Exception x) {
            part.delete();
            if (!cancelled && f_2.running.remove(id) != null) f_2.main.post(() -> listener.b(new a(x.toString())));
        }
    }
}
