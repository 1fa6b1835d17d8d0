// Stand-in for PRDownloader's OnProgressListener.
package b.d;

public interface e_2 {
    void a(j_2 progress);
}
