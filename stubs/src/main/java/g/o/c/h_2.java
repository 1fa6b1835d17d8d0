// Stand-in for Kotlin's Intrinsics null checks.
package g.o.c;

public final class h_2 {
    private h_2() {
    }

    public static void b(Object value, String expression) {
        if (value == null) throw new IllegalStateException(expression + " must not be null");
    }

    public static void e(Object value, String parameter) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + parameter);
    }

    public static void f(Object value, String parameter) {
        e(value, parameter);
    }
}
