// Stand-in for AppCompat's AppCompatDelegate: keeps the default night mode that d.b.c.l applies.
package d.b.c;

/**
 * y only takes effect for activities attached later, unlike setDefaultNightMode, which also
 * recreates running activities.
 */
public abstract class n {
    static int a = -1;

    public static void y(int mode) {
        a = mode;
    }
}
