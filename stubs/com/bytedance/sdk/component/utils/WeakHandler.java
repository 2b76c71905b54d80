// Stand-in for the ad SDK's leak-free handler (com.bytedance.sdk.component.utils.WeakHandler): hands messages to a weakly held callback.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    public interface MessageCallback {
        void handleMessage(Message msg);
    }

    private final WeakReference<MessageCallback> callback;

    public WeakHandler(MessageCallback callback) {
        this(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), callback);
    }

    public WeakHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageCallback cb = callback.get();
        if (cb != null && msg != null) {
            cb.handleMessage(msg);
        }
    }
}
