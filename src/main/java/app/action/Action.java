package app.action;

/**
 * Callback invoked by DismissAction and DismissActionAlt.
 */
public interface Action {
    void run();
}
