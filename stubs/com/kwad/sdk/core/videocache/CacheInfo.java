// stand-in for the ad SDK's CacheInfo: only the members its callers use
package com.kwad.sdk.core.videocache;

public class CacheInfo {
    public Object expireTime;
    public String filePath;
    public String url;
    public CacheInfo(String a0, long a1, String a2) {
    }
    public CacheInfo() {}
}
