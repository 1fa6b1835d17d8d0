// Stand-in for Material's strategy base type that ViewUtils.createRetryStrategy returns.
package b.f.a.c.w;

public interface d_2 {
}
