// Stand-in for libsu's CallbackList: a list that hands each added element to its hook.
package b.j.a;

import java.util.ArrayList;

/**
 * The hook runs at once on the adding thread, unlike libsu's CallbackList, which by default posts
 * it to the main thread.
 */
public abstract class b_2<E> extends ArrayList<E> {
    @Override
    public boolean add(E element) {
        super.add(element);
        a(element);
        return true;
    }

    public abstract void a(E element);
}
