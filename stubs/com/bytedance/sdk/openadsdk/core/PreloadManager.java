// Stand-in for the ad SDK's PreloadManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();
    public static com.bytedance.sdk.openadsdk.core.PreloadManager getInstance() { return INSTANCE; }
    public Object markSlotUsed(Object p0) { return null; }
}
