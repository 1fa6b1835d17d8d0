// Stand-in for jsoup's TokeniserState: reads the whole source into pending characters, then EOF.
package k.a.f;

import java.io.IOException;
import java.io.UncheckedIOException;

public enum l {
    Data;

    /**
     * Unlike jsoup, the whole source is read in one step.
     */
    public void m(k_2 t, a r) {
        try {
            for (int n; (n = r.b_4.read(r.a)) > 0; ) {
                t.i.append(r.a, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        t.g = true;
    }
}
