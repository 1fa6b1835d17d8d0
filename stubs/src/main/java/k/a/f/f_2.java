// Stand-in for jsoup's ParseSettings holder: the HTML default settings.
package k.a.f;

public class f_2 {
    public static final org.jsoup.parser.ParseSettings a = org.jsoup.parser.ParseSettings.htmlDefault;
}
