// Stand-in for the ad SDK's splash cache entry: the group, use count and key of one cached splash ad.
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

public class CacheEntry {
    public CacheEntry(String group, int count, String key) {
        this.group = group;
        this.count = count;
        this.key = key;
    }
    public int count;
    public String group;
    public String key;
}
