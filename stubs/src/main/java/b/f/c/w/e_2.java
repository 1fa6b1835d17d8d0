// Stand-in for Firebase's library version type, the interface version components provide.
package b.f.c.w;

public interface e_2 {
}
