// Stand-in for Firebase's library version value: name and version.
package b.f.c.w;

public record a(String a, String b) implements e_2 {
}
