// Stand-in for Volley's DiskBasedCache: stores nothing, so every request is passed to the network.
package b.c.b.w;

public class d_2 {
    public d_2(j_2 cacheDirSupplier) {
    }
}
