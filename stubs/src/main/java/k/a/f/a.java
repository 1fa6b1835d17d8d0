// Stand-in for jsoup's CharacterReader: the source Reader and its read buffer.
package k.a.f;

import java.io.Reader;

public class a {
    public char[] a;
    public Reader b_4;
    public String[] h;

    public a(Reader reader, int bufferSize) {
        b_4 = reader;
        a = new char[bufferSize];
    }
}
