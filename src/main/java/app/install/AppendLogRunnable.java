/*
 * Appends one progress message to DialogHolder.logView; it runs on the main looper.
 */
package app.install;

public class AppendLogRunnable implements Runnable {

    public final DialogHolder owner;
    public final String message;

    public AppendLogRunnable(final DialogHolder owner, final String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        // A newline goes first only if the view already has text and the message has 2 or more
        // chars, so "✅" (length 1) ends the current line.
        if (!owner.logView.getText().toString().isEmpty() && message.length() >= 2) {
            owner.logView.append("\n" + message);
        } else {
            owner.logView.append(message);
        }
    }
}
