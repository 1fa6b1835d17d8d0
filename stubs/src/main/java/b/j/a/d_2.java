// Stand-in for libsu's Shell: a real sh (or su) process fed through its stdin, one job at a time.
package b.j.a;

import b.j.a.e.j_2;
import b.j.a.e.l;
import b.j.a.e.m;
import b.j.a.e.p;
import b.j.a.e.q;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Each job's commands run in a ( ) subshell, so a cd or a variable set by one job is gone for the
 * next, unlike libsu, where jobs on one shell share that shell's state.
 */
public class d_2 implements Closeable {
    public static final ExecutorService e = Executors.newCachedThreadPool();
    public final Process p;
    private final int flags;
    private final boolean root;
    private final OutputStream in;
    private final BufferedReader out, err;

    /** Starts {@code cmd} ("su" or "sh") and waits up to the builder's timeout for its uid. */
    public d_2(String cmd, j_2 b) throws Exception {
        flags = b.a;
        p = new ProcessBuilder(cmd).start();
        in = p.getOutputStream();
        out = new BufferedReader(new InputStreamReader(p.getInputStream()));
        err = new BufferedReader(new InputStreamReader(p.getErrorStream()));
        try {
            q id = e.submit(() -> run(d("id -u"))).get(b.b_4, TimeUnit.SECONDS);
            if (id.e != 0) throw new IOException(cmd + " gave no shell");
            root = (flags & 1) == 0 && id.a().contains("0");
        } catch (Exception x) {
            close();
            throw x;
        }
    }

    /** A job of the given commands for the main shell. */
    public static p d(String... cmds) {
        p job = new p(false);
        for (String c : cmds) job.g.add(new l(new ByteArrayInputStream((c + "\n").getBytes())));
        return job;
    }

    public boolean a() {
        return root;
    }

    /**
     * Runs the job's sources in a subshell, its output lines added one by one to job.e (with
     * flag 8 stderr too, else to job.f, or dropped when f is null); a marker line ends it.
     */
    public synchronized q run(m job) {
        q r = new q();
        r.o = job.e;
        String k = "__END_" + UUID.randomUUID();
        boolean merge = (flags & 8) != 0, errs = !merge && job.f != null;
        try {
            in.write("(\n".getBytes());
            for (l s : job.g) {
                s.a.transferTo(in);
                s.a.close();
                in.write('\n');
            }
            in.write((")" + (merge ? " 2>&1" : errs ? "" : " 2>/dev/null") + "\necho " + k + " $?\n"
                    + (errs ? "echo " + k + " >&2\n" : "")).getBytes());
            in.flush();
            Future<String> t = errs ? e.submit(() -> read(err, k, job.f)) : null;
            String code = read(out, k, job.e);
            r.e = code == null ? -1 : Integer.parseInt(code);
            if (t != null) t.get();
        } catch (Exception x) {
            r.e = -1;
        }
        return r;
    }

    /** Adds lines to {@code to} up to the marker; returns what follows the marker, null at EOF. */
    private static String read(BufferedReader b, String k, List<String> to) throws IOException {
        for (String s; (s = b.readLine()) != null; ) {
            int i = s.indexOf(k);
            if (i > 0 && to != null) to.add(s.substring(0, i));
            if (i >= 0) return s.substring(i + k.length()).trim();
            if (to != null) to.add(s);
        }
        return null;
    }

    @Override
    public void close() throws IOException {
        p.destroy();
        try {
            p.waitFor();
        } catch (InterruptedException ignored) {
        }
    }

    public interface b_2 {
        void a(d_2 shell);
    }

    public interface e_2 {
        void a(d_3 result);
    }

    public static class d_3 {
        public List<String> o;

        public List<String> a() {
            return o;
        }
    }
}
