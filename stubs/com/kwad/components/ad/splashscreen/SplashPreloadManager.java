// stand-in for the ad SDK's SplashPreloadManager: only the members its callers use
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public static class PreLoadItem {
        public long cacheTime;
        public long expiredTime;
        public int materialType;
        public String preloadId;
    }
}
