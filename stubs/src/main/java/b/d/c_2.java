// Stand-in for PRDownloader's OnDownloadListener: completion or error.
package b.d;

public interface c_2 {
    void a();

    void b(a error);
}
