/* Stand-in for the ad SDK's task runner: named tasks go to a background worker, UI steps to the main thread. */
package com.bytedance.sdk.openadsdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadRunner {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static volatile Handler mainHandler;

    private MainThreadRunner() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable task) {
        WORKER.execute(task);
    }

    public static void execute(Runnable task) {
        WORKER.execute(task);
    }

    public static void runInBackground(Runnable task) {
        WORKER.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        if (isMainThread()) {
            task.run();
            return;
        }
        Handler handler = mainHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            mainHandler = handler;
        }
        handler.post(task);
    }
}
