// stand-in for the ad SDK's WeakHandler: a main-thread handler that hands its messages to a callback it holds weakly
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public interface MessageCallback {
        void handleMessage(Message message);
    }

    private final WeakReference<MessageCallback> callback;

    public WeakHandler(MessageCallback callback) {
        super(Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }
    @Override
    public void handleMessage(Message message) {
        MessageCallback target = callback.get();
        if (target != null) {
            target.handleMessage(message);
        }
    }
}
