// Stand-in for the ad SDK's AdEventItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdEventItem {
    public Object onActive(long p0, long p1, String p2, String p3) { return null; }
    public Object onFailed(long p0, long p1, String p2, String p3) { return null; }
    public Object onFinished(long p0, String p1, String p2) { return null; }
    public Object onIdle() { return null; }
    public Object onInstalled(String p0, String p1) { return null; }
    public Object onPaused(long p0, long p1, String p2, String p3) { return null; }
}
