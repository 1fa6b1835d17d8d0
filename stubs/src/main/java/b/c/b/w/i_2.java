// Stand-in for Volley's StringRequest: a GET whose body, read as UTF-8, goes to the listener.
package b.c.b.w;

import b.c.b.n;
import b.c.b.p;

import java.nio.charset.StandardCharsets;

public class i_2 extends n {
    private final p.b_2<String> listener;

    public i_2(String url, p.b_2<String> listener, p.a errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    public void c(byte[] body) {
        // Always decodes as UTF-8; Volley's StringRequest uses the response's charset and falls
        // back to ISO-8859-1.
        listener.a(new String(body, StandardCharsets.UTF_8));
    }
}
