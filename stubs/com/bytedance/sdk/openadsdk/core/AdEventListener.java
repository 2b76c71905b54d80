// Stand-in for the ad SDK's cross-process AdEventListener binder interface: only the calls its callers make.
package com.bytedance.sdk.openadsdk.core;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    default void onFinish() {}
    default void onPause() {}
    default void onPlay() {}
    default void onResume() {}
    default void onStart() {}
    default void onStop() {}
}
