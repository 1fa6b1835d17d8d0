// Stand-in for coil's EventListener.Factory: a hears nothing.
package e.b_2;

public interface b_3 {
    b_3 a = new b_3() { };
}
