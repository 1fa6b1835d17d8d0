// Stand-in for the dialog library's dialog and builder: hands on to android.app.AlertDialog.
package b.e.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class b_2 extends AlertDialog {
    public b_2(a b) {
        super(b.x);
        setTitle(b.l);
        setMessage(b.m);
        if (b.b_4 == e.a.HEADER_WITH_ICON) setIcon(b.k);
        if (b.n != null) setView(b.n, b.o[0], b.o[1], b.o[2], b.o[3]);
        setCancelable(b.g_4);
        setCanceledOnTouchOutside(b.g_4 && b.y);
        button(BUTTON_POSITIVE, b.t, b.v);
        button(BUTTON_NEGATIVE, b.u, b.w);
    }

    // The framework dismisses the dialog after the listener has run.
    private void button(int which, String text, Function1<b_2, Unit> callback) {
        if (text != null) setButton(which, text, (d, w) -> {
            if (callback != null) callback.invoke(this);
        });
    }

    public static class a {
        public final Context x;
        public e.a b_4;
        public String l, m, t, u;
        public Function1<b_2, Unit> v, w;
        public Drawable k;
        public View n;
        public int[] o;
        public boolean g_4 = true, y;

        public a(Context context) {
            x = context;
        }

        public void e(int titleRes) {
            l = x.getString(titleRes);
        }

        public void d(int negativeTextRes) {
            u = x.getString(negativeTextRes);
        }

        public void b(Drawable icon) {
            k = icon;
        }

        public void c(int iconRes) {
            k = x.getDrawable(iconRes);
        }

        /** Whether a touch outside closes the dialog; g_4 says whether it can be closed at all. */
        public void g(Boolean outside) {
            y = outside;
        }

        public void a(View view, int left, int top, int right, int bottom) {
            n = view;
            o = new int[] {left, top, right, bottom};
        }

        public b_2 f() {
            b_2 dialog = new b_2(this);
            dialog.show();
            return dialog;
        }
    }
}
