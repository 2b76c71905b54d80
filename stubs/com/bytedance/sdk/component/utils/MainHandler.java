// Stand-in for the ad SDK's shared handlers (com.bytedance.sdk.component.utils.MainHandler): one on the main looper, one on a background thread.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class MainHandler {
    private static volatile Handler mainHandler;
    private static volatile HandlerThread workerThread;
    private static volatile Handler workerHandler;

    private MainHandler() {
    }

    public static Handler getHandler() {
        if (mainHandler == null) {
            synchronized (MainHandler.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static Handler getInstance() { return getHandler(); }
    public static Handler get() { return getHandler(); }
    public static Handler getMainHandler() { return getHandler(); }
    public static Handler getDefaultHandler() { return getHandler(); }
    public static Handler getPrimaryHandler() { return getHandler(); }

    public static HandlerThread getHandlerThread() {
        if (workerThread == null) {
            synchronized (MainHandler.class) {
                if (workerThread == null) {
                    HandlerThread thread = new HandlerThread("tt_pangle_thread_worker");
                    thread.start();
                    workerThread = thread;
                }
            }
        }
        return workerThread;
    }

    public static Handler getWorkerHandler() {
        if (workerHandler == null) {
            synchronized (MainHandler.class) {
                if (workerHandler == null) {
                    workerHandler = new Handler(getHandlerThread().getLooper());
                }
            }
        }
        return workerHandler;
    }

    public static Handler getSecondaryHandler() { return getWorkerHandler(); }
}
