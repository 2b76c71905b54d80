// Stand-in for the ad SDK's StatsStore: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class StatsStore {
    // Nothing is buffered here, so there is nothing to write out.
    public void flush() {}
}
