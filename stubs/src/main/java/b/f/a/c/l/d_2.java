// Stand-in for Material's circular reveal view: reveal info, its animator property and evaluator.
package b.f.a.c.l;

import android.animation.TypeEvaluator;
import android.util.Property;

public interface d_2 {
    e_2 getRevealInfo();

    void setRevealInfo(e_2 info);

    class e_2 {
        public float a, b, c;

        public e_2(float x, float y, float radius) {
            a = x;
            b = y;
            c = radius;
        }
    }

    class c_2 {
        public static final Property<d_2, e_2> a = new Property<>(e_2.class, "revealInfo") {
            public e_2 get(d_2 v) {
                return v.getRevealInfo();
            }

            public void set(d_2 v, e_2 i) {
                v.setRevealInfo(i);
            }
        };
    }

    class b_2 {
        /**
         * A new info is allocated for every frame; Material's reveal evaluator reuses one
         * instance.
         */
        public static final TypeEvaluator<e_2> a_4 = (f, s, e) ->
                new e_2(s.a + f * (e.a - s.a), s.b + f * (e.b - s.b), s.c + f * (e.c - s.c));
    }
}
