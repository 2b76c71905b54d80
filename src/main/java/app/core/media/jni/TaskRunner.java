/*
 * Forwards to HandlerUtils: post always queues on the main thread, and runOnUiThread runs inline
 * when already there.
 */
package app.core.media.jni;

/** Hands the ad code's tasks to the main thread. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void post(Runnable task) {
        HandlerUtils.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        HandlerUtils.runOnUiThread(task);
    }
}
