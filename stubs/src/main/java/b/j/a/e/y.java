// Stand-in for libsu's UiThreadHandler: an Executor that posts to the main looper.
package b.j.a.e;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor always posts, even when called on the main thread, where libsu's UiThreadHandler
 * runs the task at once.
 */
public class y {
    public static final Executor b_4 = new Handler(Looper.getMainLooper())::post;
}
