/*
 * Lazily creates and starts one shared HandlerThread, with a Handler on its looper. getHandler
 * triggers that creation when needed. Creation happens under the class lock, and the volatile
 * fields let other threads see the values once they are set.
 */
package com.bytedance.info;

import android.os.Handler;
import android.os.HandlerThread;

import com.guard.strings.runtime.StringDecoder;

public class ThreadHolder {
    private static volatile HandlerThread thread;
    private static volatile Handler handler;
    private static volatile Handler secondaryHandler;

    public static Handler getHandler() {
        if (handler == null) {
            getThread();
        }
        return handler;
    }

    public static HandlerThread getThread() {
        if (handler == null) {
            synchronized (ThreadHolder.class) {
                if (thread == null) {
                    thread = new HandlerThread(StringDecoder.decodeString(new byte[]{}, 82));
                    thread.start();
                    handler = new Handler(thread.getLooper());
                }
            }
        }
        return thread;
    }

}
