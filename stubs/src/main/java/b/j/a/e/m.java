// Stand-in for libsu's job: output list, error list (null = dropped) and the input sources.
package b.j.a.e;

import java.util.ArrayList;
import java.util.List;

public class m {
    public List<String> e = new ArrayList<>();
    public List<String> f = new ArrayList<>();
    public List<l> g = new ArrayList<>();
}
