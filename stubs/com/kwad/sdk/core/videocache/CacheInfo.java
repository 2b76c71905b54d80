// stand-in for the ad SDK's CacheInfo: a cached file's url, expiry and path, only the members its callers use
package com.kwad.sdk.core.videocache;

public class CacheInfo {
    public long expireTime;
    public String filePath;
    public String url;
    public CacheInfo(String url, long expireTime, String filePath) {
        this.url = url;
        this.expireTime = expireTime;
        this.filePath = filePath;
    }
    public CacheInfo() {}
}
