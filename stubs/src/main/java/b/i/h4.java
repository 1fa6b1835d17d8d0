// Stand-in for the HTML helpers (validate, normalize, collect): hands on to jsoup.
package b.i;

import java.util.ArrayList;
import java.util.List;

import k.a.e.h;
import k.a.g.d_2;
import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;

public class h4 {
    public static void L(String s) {
        Validate.notEmpty(s);
    }

    public static String K(String s) {
        return Normalizer.normalize(s);
    }

    public static List<h> n(d_2 evaluator, h root) {
        List<h> found = new ArrayList<>();
        for (Element e : Collector.collect(evaluator.a, root.a)) {
            found.add(new h(e));
        }
        return found;
    }
}
