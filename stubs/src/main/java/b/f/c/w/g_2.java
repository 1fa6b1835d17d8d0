// Stand-in for Firebase's version extractor type (ViewUtils only passes one on).
package b.f.c.w;

public interface g_2<T> {
}
