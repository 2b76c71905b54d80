/*
 * Runs a HandlerThread and, once its Looper is prepared, calls onReady on the BaseDispatcher set
 * through setLooperCallback; a callback set after that moment is never invoked.
 */
package com.bytedance.sdk.component.ei.dispatch;

import android.os.HandlerThread;

import guard.runtime.strings.codec.impl.TextDecoder;

public class DispatchThread extends HandlerThread {

    private BaseDispatcher looperCallback;

    public DispatchThread() {
        super(TextDecoder.decodeString(new byte[]{}, 45));
    }

    // Looper 就绪后回调通知外部
    @Override
    public void onLooperPrepared() {
        super.onLooperPrepared();
        BaseDispatcher callback = this.looperCallback;
        if (callback != null) {
            callback.onReady();
        }
    }

    // 外部可设置的回调
    public void setLooperCallback(BaseDispatcher callback) {
        this.looperCallback = callback;
    }
}
