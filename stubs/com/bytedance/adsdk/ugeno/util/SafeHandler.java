// Stand-in for the template engine's handler (com.bytedance.adsdk.ugeno.util.SafeHandler): hands messages to a weakly held callback.
package com.bytedance.adsdk.ugeno.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class SafeHandler extends Handler {
    public interface Callback {
        void handleMessage(Message msg);
    }

    /** The same callback under its second name. */
    public interface Callback2 extends Callback {
    }

    private final WeakReference<Callback> callback;

    public SafeHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback cb = callback.get();
        if (cb != null) {
            cb.handleMessage(msg);
        }
    }
}
