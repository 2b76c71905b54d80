/* Stand-in for the ad SDK's core start state: start times, start flags and the shared handlers. */
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseArray;

import com.bytedance.sdk.component.utils.MainHandler;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

public final class AdCoreConfig {
    private static final AdCoreConfig INSTANCE = new AdCoreConfig();
    public static final long startElapsedRealtime = SystemClock.elapsedRealtime();
    public static final long startTime = startElapsedRealtime;
    public static final AtomicBoolean firstLoad = new AtomicBoolean();
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final AtomicBoolean launchFlag = new AtomicBoolean(true);
    public static volatile boolean initFinished;
    public static volatile boolean nativeLibEnabled = true;
    private final SparseArray<Function<SparseArray<Object>, Object>> functions = new SparseArray<>();

    private AdCoreConfig() {
    }

    public static AdCoreConfig getInstance() {
        return INSTANCE;
    }

    /** The host hands its functions in; none is registered here. */
    public Function<SparseArray<Object>, Object> getFunction(int type) {
        return functions.get(type);
    }

    public static Handler getMainHandler() {
        return MainHandler.getHandler();
    }

    public static Handler getHandler() {
        return MainHandler.getWorkerHandler();
    }

    public static void onConfigLoaded() {
        initialized.set(true);
        firstLoad.set(true);
        initFinished = true;
    }

    public static void onConfigLoadFailed() {
        initFinished = true;
    }
}
