// Stand-in for the ad SDK's CacheEntry: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

public class CacheEntry {
    public CacheEntry(String p0, int p1, String p2) {}
    public Object count;
    public String group;
    public String key;
}
