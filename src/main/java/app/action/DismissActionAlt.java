package app.action;

import g.k_2;
import g.o.b.l;
import g.o.c.i_2;

public final class DismissActionAlt extends i_2 implements l {
    public final Action action;

    public DismissActionAlt(Action action) {
        super(1);
        this.action = action;
    }

    /**
     * The argument is ignored, and the action runs on every call.
     */
    @Override
    public Object g(Object o) {
        action.run();
        return k_2.a;
    }
}
