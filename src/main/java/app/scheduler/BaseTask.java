/*
 * Runnable base class whose run and oO0Ooo are final, leaving subclasses only onExecute to supply.
 */
package app.scheduler;

import android.support.util.I6573;

public abstract class BaseTask implements Runnable {

    /**
     * Volatile, so a write made on one thread is visible to reads on any other.
     */
    private volatile int state;

    static {
        I6573.classes2Init0(110);
    }

    @Override
    public final native void run();

    public final native void oO0Ooo();

    public abstract void onExecute();
}
