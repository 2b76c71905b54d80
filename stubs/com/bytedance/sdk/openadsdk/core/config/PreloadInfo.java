// Stand-in for the ad SDK's PreloadInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class PreloadInfo {
    private Object preloadPriority;
    private Object preloadScene;
    private Object preloadSize;
    private Object preloadTimeout;
    private Object preloadType;
    private Object preloadUrl;
    private Object preloadVersion;
    public Object getPreloadPriority() { return preloadPriority; }
    public Object getPreloadScene() { return preloadScene; }
    public Object getPreloadSize() { return preloadSize; }
    public Object getPreloadTimeout() { return preloadTimeout; }
    public Object getPreloadType() { return preloadType; }
    public Object getPreloadUrl() { return preloadUrl; }
    public Object getPreloadVersion() { return preloadVersion; }
}
