// Stand-in for the dialog library's styles.
package b.e.a.a;

public final class e {
    private e() {
    }

    public enum a {
        HEADER_WITH_ICON
    }
}
