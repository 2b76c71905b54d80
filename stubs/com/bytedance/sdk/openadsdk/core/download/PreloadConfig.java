// Stand-in for the ad SDK's PreloadConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download;

public class PreloadConfig {
    private boolean coverPreloadOnly;
    private int maxCount;
    private long retryDelaySeconds;
    public int getMaxCount() { return maxCount; }
    public long getRetryDelaySeconds() { return retryDelaySeconds; }
    public boolean isCoverPreloadOnly() { return coverPreloadOnly; }
}
