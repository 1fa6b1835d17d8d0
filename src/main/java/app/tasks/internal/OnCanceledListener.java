/*
 * Told, with no arguments, that a task it listens on was canceled.
 */
package app.tasks.internal;

public interface OnCanceledListener {
   void onCanceled();
}
