// Stand-in for PRDownloader's OnCancelListener.
package b.d;

public interface b_2 {
    void a();
}
