// Stand-in for the Preference library's PreferenceFragmentCompat: lists the manager's screen as rows in a ScrollView.
package d.r;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import d.m.b.Fragment;

/**
 * I0 always gets null for both the saved state and the root key, where PreferenceFragmentCompat
 * passes the saved bundle and the root key from its arguments.
 */
public abstract class f_2 extends Fragment implements Handler.Callback {
    public j_2 a0;
    // c0: a screen is set; d0: the view exists
    public boolean c0, d0;
    public final Handler f0 = new Handler(Looper.getMainLooper(), this);
    LinearLayout list;

    public abstract void I0(Bundle savedInstanceState, String rootKey);

    public boolean a(Preference preference) {
        return false;
    }

    public Preference e(CharSequence key) {
        return a0.g == null ? null : a0.g.O(key);
    }

    @Override
    public void Y(Bundle savedInstanceState) {
        a0 = new j_2(h);
        I0(null, null);
    }

    @Override
    public View b0(ViewGroup container) {
        ScrollView v = new ScrollView(h);
        list = new LinearLayout(h);
        list.setOrientation(LinearLayout.VERTICAL);
        v.addView(list);
        return v;
    }

    @Override
    public void m0(View view, Bundle savedInstanceState) {
        if (c0) bind();
        d0 = true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) bind();
        return true;
    }

    void bind() {
        list.removeAllViews();
        add(a0.g);
    }

    // Categories become a header followed by their rows; everything else is one row.
    void add(PreferenceGroup g) {
        int d = (int) (16 * h.getResources().getDisplayMetrics().density);
        for (Preference p : g.b) {
            if (p instanceof PreferenceGroup && !(p instanceof PreferenceScreen)) {
                TextView head = text(p.t, android.R.style.TextAppearance_Material_Body2);
                head.setPadding(d, d, d, d / 4);
                list.addView(head);
                add((PreferenceGroup) p);
            } else {
                list.addView(row(p, d));
            }
        }
    }

    View row(final Preference p, int d) {
        Context c = h;
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(d, d * 3 / 4, d, d * 3 / 4);
        LinearLayout texts = new LinearLayout(c);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(text(p.t, android.R.style.TextAppearance_Material_Subhead));
        p.y = text(null, android.R.style.TextAppearance_Material_Body1);
        texts.addView(p.y);
        p.L(p.s);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        final Switch sw = p.w ? new Switch(c) : null;
        if (sw != null) {
            sw.setChecked(a0.c.getBoolean(p.o, p.dv));
            sw.setClickable(false);
            sw.setFocusable(false);
            row.addView(sw);
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sw != null) {
                    sw.toggle();
                    p.n(sw.isChecked());
                }
                a(p);
            }
        });
        return row;
    }

    TextView text(CharSequence s, int style) {
        TextView v = new TextView(h);
        v.setTextAppearance(style);
        v.setText(s);
        return v;
    }
}
