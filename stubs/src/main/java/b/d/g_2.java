// Stand-in for PRDownloaderConfig: whether downloads follow HTTP redirects.
package b.d;

public class g_2 {
    public final boolean redirects;

    private g_2(boolean redirects) {
        this.redirects = redirects;
    }

    public static b_2 a() {
        return new b_2();
    }

    public static class b_2 {
        private boolean redirects;

        public void b(boolean follow) {
            redirects = follow;
        }

        public g_2 a() {
            return new g_2(redirects);
        }
    }
}
