// Stand-in for AppCompat's ActionBar: hands on to android.app.ActionBar.
package d.b.c;

import android.app.ActionBar;

public class a {
    final ActionBar b;

    a(ActionBar b) {
        this.b = b;
    }

    public void m(boolean enabled) {
        b.setDisplayHomeAsUpEnabled(enabled);
    }
}
