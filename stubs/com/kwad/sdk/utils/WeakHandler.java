// stand-in for the ad SDK's WeakHandler: only the members its callers use
package com.kwad.sdk.utils;

public interface WeakHandler {
    void removeCallbacksAndMessages(Object a0);
    void sendEmptyMessage(int a0);
    void sendEmptyMessageDelayed(int a0, long a1);
    public static class MessageCallback {
        public void handleMessage(android.os.Message a0) {
        }
    }
}
