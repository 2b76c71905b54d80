/*
 * One instance is created eagerly and wraps a cached thread pool. That pool reuses idle threads
 * and starts a new one when none is free, so submitted tasks never wait behind each other.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.ooOO0Oo.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's shared background executor. */
public class TaskExecutor implements Executor {
    private static final TaskExecutor instance = new TaskExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        pool.execute(task);
    }
}
