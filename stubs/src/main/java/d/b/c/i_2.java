// Stand-in for AppCompat's AlertDialog: hands on to android.app.AlertDialog.
package d.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class i_2 {
    final AlertDialog d;

    i_2(AlertDialog d) {
        this.d = d;
    }

    public void show() {
        d.show();
    }

    public void dismiss() {
        d.dismiss();
    }

    public static class a {
        public final P a;

        public a(Context context) {
            a = new P();
            a.a = context;
        }

        public i_2 a() {
            // Only the title, message, cancelable flag and item list are applied, whereas
            // AppCompat's builder also applies buttons, icon and custom views.
            AlertDialog.Builder b = new AlertDialog.Builder(a.a).setTitle(a.d).setMessage(a.f)
                    .setCancelable(a.k);
            if (a.m != null) b.setItems(a.m, a.o);
            return new i_2(b.create());
        }
    }

    public static class P {
        public Context a;
        public CharSequence d, f;
        public boolean k = true;
        public CharSequence[] m;
        public DialogInterface.OnClickListener o;
    }
}
