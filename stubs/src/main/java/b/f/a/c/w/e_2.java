// Stand-in for Material's strategy type selected by value 1.
package b.f.a.c.w;

public class e_2 implements d_2 {
}
