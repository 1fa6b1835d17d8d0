// Stand-in for jsoup's Tokeniser: pending characters and tokens filled by its state.
package k.a.f;

public class k_2 {
    public final a c;
    public l e = l.Data;
    public final i_2 f = new i_2(6);
    public boolean g;
    public String h;
    public final StringBuilder i = new StringBuilder();
    public final i_2.c_2 n = new i_2.c_2();

    public k_2(a reader, org.jsoup.parser.Parser parser) {
        c = reader;
    }
}
