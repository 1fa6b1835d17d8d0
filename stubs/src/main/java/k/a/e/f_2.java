// Stand-in for jsoup's Document: the element the tree builder fills with the parsed page.
package k.a.e;

public class f_2 extends h {
    public k.a.f.g_2 n;

    public f_2(String baseUri) {
        super(new org.jsoup.nodes.Document(baseUri));
    }
}
