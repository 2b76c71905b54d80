// Stand-in for the ad SDK's Create: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.cache;

public class Create {
    // Nothing is held on disk here, so there is nothing to prune.
    public void prune(Object slotConfig) {}
}
