// Stand-in for PRDownloader's Progress: bytes so far and total (-1 when unknown).
package b.d;

public class j_2 {
    public final long a, b;

    public j_2(long done, long total) {
        a = done;
        b = total;
    }
}
