// Stand-in for the Fragment library's FragmentTransaction: replace a container's fragment, commit.
package d.m.b;

public abstract class k0 {
    public abstract void e(int containerId, Fragment fragment);

    public abstract void c();
}
