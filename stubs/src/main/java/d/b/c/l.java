// Stand-in for AppCompat's AppCompatActivity: hands on to android.app.Activity.
package d.b.c;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import d.m.b.c0;

/**
 * z always returns false, so the home button does nothing unless a subclass overrides it, unlike
 * AppCompatActivity, which navigates to the parent activity when one is declared.
 */
public class l extends Activity {
    final c0 p = new c0(this);

    @Override
    protected void attachBaseContext(Context base) {
        // -1 follows the system; 1 and 2 force the night bits of uiMode to no or yes.
        if (n.a > 0) {
            Configuration c = new Configuration();
            c.uiMode = n.a == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            base = base.createConfigurationContext(c);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p.restore(savedInstanceState);
    }

    // The restored fragment joins its container once the subclass has set its content view.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        p.attach();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        p.save(outState);
    }

    public c0 q() {
        return p;
    }

    public a v() {
        ActionBar b = getActionBar();
        return b == null ? null : new a(b);
    }

    public boolean z() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return item.getItemId() == android.R.id.home ? z() : super.onOptionsItemSelected(item);
    }
}
