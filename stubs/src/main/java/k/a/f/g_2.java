// Stand-in for jsoup's Parser: holds the org.jsoup HTML parser.
package k.a.f;

public class g_2 {
    public final org.jsoup.parser.Parser a = org.jsoup.parser.Parser.htmlParser();

    /**
     * The tree builder is ignored, unlike jsoup's Parser, which uses it.
     */
    public g_2(b_2 treeBuilder) {
    }
}
