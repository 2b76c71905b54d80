/*
 * Holds a main-looper Handler and an unbounded cached thread pool, both created when the class
 * loads.
 */
package app.support.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The router's main-thread handler and background executor. */
public final class AsyncHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private AsyncHelper() {
    }

    public static void runOnMainThread(Runnable task) {
        // Runs the task at once when already on the main thread; otherwise it is queued and may
        // run after this method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
