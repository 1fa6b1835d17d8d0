// Stand-in for Material's default strategy type.
package b.f.a.c.w;

public class i_2 implements d_2 {
}
