// Stand-in for Volley's Request: URL, queue link, sequence number, cache flag and markers.
package b.c.b;

import android.util.Log;

public abstract class n {
    public final String a;
    public final p.a b;
    public o l;
    public int k;
    public boolean m = true;

    public n(String url, p.a errorListener) {
        a = url;
        b = errorListener;
    }

    public void g(String marker) {
        // Logs every marker at once; Volley's Request only records markers while its debug marker
        // log is on.
        Log.v("Volley", k + " " + marker + " " + a);
    }

    /** Parses the body and hands the result on; runs on the main thread. */
    public abstract void c(byte[] body);
}
