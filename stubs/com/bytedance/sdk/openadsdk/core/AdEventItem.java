// Stand-in for the ad SDK's cross-process AdEventItem binder interface: only the calls its callers make.
package com.bytedance.sdk.openadsdk.core;

import android.os.IInterface;

public interface AdEventItem extends IInterface {
    default void onActive(long p0, long p1, String p2, String p3) {}
    default void onFailed(long p0, long p1, String p2, String p3) {}
    default void onFinished(long p0, String p1, String p2) {}
    default void onIdle() {}
    default void onInstalled(String p0, String p1) {}
    default void onPaused(long p0, long p1, String p2, String p3) {}
}
