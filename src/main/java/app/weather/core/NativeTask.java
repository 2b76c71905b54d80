/*
 * Exposes a single shared Runnable whose run body is native, for any executor or handler that
 * takes a Runnable.
 */
package app.weather.core;

import android.support.util.I6573;

public final class NativeTask implements Runnable {
    public static final NativeTask INSTANCE;

    static {
        I6573.classes2Init0(350);
        INSTANCE = new NativeTask();
    }

    @Override
    public final native void run();
}
