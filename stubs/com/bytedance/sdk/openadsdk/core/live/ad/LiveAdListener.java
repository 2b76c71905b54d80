// Stand-in for the ad SDK's LiveAdListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.ad;

public interface LiveAdListener {
    default void onLiveResult(int p0) {}
    default void onLoadFailed(int p0) {}
    default void onResult(int p0) {}
}
