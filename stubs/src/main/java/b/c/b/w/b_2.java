// Stand-in for Volley's BasicNetwork: a GET through its stack; a non-2xx status is an error.
package b.c.b.w;

import b.c.b.n;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class b_2 {
    private final f_2 stack;

    public b_2(f_2 stack) {
        this.stack = stack;
    }

    public byte[] a(n request) throws IOException {
        HttpURLConnection connection = stack.a(request);
        try {
            int status = connection.getResponseCode();
            // Fails at once on any non-2xx status; Volley's BasicNetwork may also retry according
            // to the request's retry policy.
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status + " for " + request.a);
            }
            try (InputStream in = connection.getInputStream()) {
                return in.readAllBytes();
            }
        } finally {
            connection.disconnect();
        }
    }
}
