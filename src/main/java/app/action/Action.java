package app.action;

/**
 * Callback invoked by DismissAction.
 */
public interface Action {
    void run();
}
