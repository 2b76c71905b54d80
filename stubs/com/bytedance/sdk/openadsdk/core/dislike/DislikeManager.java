// Stand-in for the ad SDK's DislikeManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.dislike;

public class DislikeManager {
    public static Object ensureInitialized() { return null; }
}
