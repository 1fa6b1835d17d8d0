// Stand-in for jsoup's Token: type code (6 = EOF), character and end-tag tokens.
package k.a.f;

public class i_2 {
    public int a_4;

    public i_2(int type) {
        a_4 = type;
    }

    public void g() {
    }

    public static class c_2 extends i_2 {
        public String b_4;

        public c_2() {
            super(5);
        }

        @Override
        public void g() {
            b_4 = null;
        }
    }

    public static class g_2 extends i_2 {
        public g_2() {
            super(3);
        }
    }
}
