// Stand-in for Volley's HurlStack: opens the request's URL with HttpURLConnection.
package b.c.b.w;

import b.c.b.n;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class f_2 {
    public HttpURLConnection a(n request) throws IOException {
        // No timeout or headers are set; Volley's HurlStack applies the request's timeout and
        // headers.
        return (HttpURLConnection) new URL(request.a).openConnection();
    }
}
