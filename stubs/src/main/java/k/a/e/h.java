// Stand-in for jsoup's Element: wraps an org.jsoup element.
package k.a.e;

public class h {
    public org.jsoup.nodes.Element a;

    public h(org.jsoup.nodes.Element a) {
        this.a = a;
    }

    public String O() {
        return a.text();
    }
}
