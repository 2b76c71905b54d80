// Stand-in for the ad SDK's AdListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config.strategy;

public interface AdListener {
    default Object onCodeFinished() { return null; }
    default Object onFailed() { return null; }
    default Object onResult(boolean p0, long p1) { return null; }
}
