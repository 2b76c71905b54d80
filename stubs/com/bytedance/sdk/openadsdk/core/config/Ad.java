// Stand-in for the ad SDK's Ad: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class Ad {
    private String adId;
    private long expireTime;
    public String getAdId() { return adId; }
    public long getExpireTime() { return expireTime; }
}
