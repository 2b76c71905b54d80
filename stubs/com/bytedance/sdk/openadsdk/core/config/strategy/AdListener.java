// Stand-in for the ad SDK's AdListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config.strategy;

public interface AdListener {
    default void onCodeFinished() {}
    default void onFailed() {}
    default void onResult(boolean p0, long p1) {}
}
