// Stand-in for PRDownloader's Error: what went wrong with a download.
package b.d;

public class a {
    public final String a;

    public a(String message) {
        a = message;
    }
}
