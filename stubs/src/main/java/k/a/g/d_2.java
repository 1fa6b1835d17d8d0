// Stand-in for jsoup's Evaluator: class and tag evaluators handed on to org.jsoup.select.Evaluator.
package k.a.g;

import org.jsoup.select.Evaluator;

public abstract class d_2 {
    public final Evaluator a;

    d_2(Evaluator a) {
        this.a = a;
    }

    public static class k_2 extends d_2 {
        public k_2(String className) {
            super(new Evaluator.Class(className));
        }
    }

    public static class j0 extends d_2 {
        public j0(String tagName) {
            super(new Evaluator.Tag(tagName));
        }
    }
}
