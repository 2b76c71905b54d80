/*
 * Only the nested callback is usable, since the private constructor keeps ProgressTask itself from
 * being created.
 */
package app.task.progress;

/**
 * A timed task that reports its progress; its callers only name the callback.
 */
public final class ProgressTask {
    private ProgressTask() {
    }

    /** Told of each tick, of the end and of a failure of the task. */
    public interface ProgressCallback {
        void onProgress(long progress);

        void onComplete();

        void onError(Throwable throwable);
    }
}
