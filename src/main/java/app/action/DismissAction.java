/*
 * Kotlin one-argument function that ignores its argument, runs the wrapped Action, and returns
 * Unit.
 */
package app.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function1 {
    public final Action action;

    public DismissAction(Action action) {
        // The arity passed here, 1, matches Function1.
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object o) {
        action.run();
        return Unit.INSTANCE;
    }
}
