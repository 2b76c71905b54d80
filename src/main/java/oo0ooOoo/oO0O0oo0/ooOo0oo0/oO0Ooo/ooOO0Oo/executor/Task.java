/*
 * run simply calls execute, so a Task can be passed to any Executor or Thread; subclasses override
 * only execute.
 */
package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.ooOO0Oo.executor;

/** A unit of background work handed to {@link TaskExecutor}: running it does {@link #execute()}. */
public abstract class Task implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
