/*
 * One handler on the main looper, created when the class loads, carries every task.
 */
package app.core.media.jni;

import android.os.Handler;
import android.os.Looper;

/** Runs the ad code's callbacks on the main thread. */
public final class HandlerUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs at once; elsewhere it is queued. post, by contrast,
        // always queues, even from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
