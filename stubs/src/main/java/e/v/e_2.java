// Stand-in for coil's Logger: nothing is logged.
package e.v;

public interface e_2 {
}
