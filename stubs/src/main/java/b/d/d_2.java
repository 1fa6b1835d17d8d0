// Stand-in for PRDownloader's OnPauseListener.
package b.d;

public interface d_2 {
    void a();
}
