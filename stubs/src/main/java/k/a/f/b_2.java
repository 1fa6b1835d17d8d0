// Stand-in for jsoup's HtmlTreeBuilder: collects the character tokens and parses them with jsoup at EOF.
package k.a.f;

import java.util.List;

public class b_2 {
    public g_2 a_4;
    public a b_4;
    public k_2 c;
    public k.a.e.f_2 d;
    public List<Object> e, w, x;
    public String f;
    public i_2 g;
    public org.jsoup.parser.ParseSettings h;
    public c_2 r, s;
    public boolean t, z, A;
    public k.a.e.h u, v;
    public i_2.g_2 y;
    private final StringBuilder html = new StringBuilder();

    /**
     * Unlike jsoup, non-character tokens are dropped and text is parsed at EOF.
     */
    public void b(i_2 token) {
        if (token instanceof i_2.c_2) {
            html.append(((i_2.c_2) token).b_4);
        } else if (token.a_4 == 6) {
            d.a = a_4.a.settings(h).parseInput(html.toString(), f);
        }
    }
}
