// Stand-in for the Fragment library's Fragment: a part of an activity's screen, run by d.m.b.a.
package d.m.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public Activity h;

    public Context m() {
        return h;
    }

    public Context u0() {
        return h;
    }

    public Resources A() {
        return h.getResources();
    }

    public String E(int id) {
        return h.getString(id);
    }

    public void G0(Intent intent) {
        h.startActivity(intent);
    }

    // onCreate
    public void Y(Bundle savedInstanceState) {
    }

    // onCreateView
    public View b0(ViewGroup container) {
        return null;
    }

    // onViewCreated
    public void m0(View view, Bundle savedInstanceState) {
    }
}
