// Stand-in for Volley's Response: the response and error listener interfaces.
package b.c.b;

public interface p {
    interface a {
        /**
         * Takes the error text here; Volley's ErrorListener takes a VolleyError.
         */
        void b(String message);
    }

    interface b_2<T> {
        void a(T response);
    }
}
