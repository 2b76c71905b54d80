/* Stand-in for the ad SDK's pooled handler thread: a handler on its own thread whose message callback can be swapped when the
   thread is reused. */
package com.bytedance.sdk.component.handler;

import android.os.HandlerThread;
import android.os.Message;

import com.bytedance.sdk.component.utils.WeakHandler;

import java.lang.ref.WeakReference;

public class HandlerThreadWrapper extends WeakHandler {
    private final HandlerThread thread;
    private volatile WeakReference<MessageCallback> callback;

    public HandlerThreadWrapper(HandlerThread thread, MessageCallback callback) {
        super(thread.getLooper(), null);
        this.thread = thread;
        setCallback(callback);
    }

    public void setCallback(MessageCallback callback) {
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        WeakReference<MessageCallback> ref = callback;
        MessageCallback cb = ref != null ? ref.get() : null;
        if (cb != null && msg != null) {
            cb.handleMessage(msg);
        }
    }

    /** Drops pending work and ends the thread. */
    public void release() {
        removeCallbacksAndMessages(null);
        thread.quit();
    }
}
