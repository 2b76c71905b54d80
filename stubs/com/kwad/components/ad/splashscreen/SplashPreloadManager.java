// stand-in for the ad SDK's SplashPreloadManager: only the members its callers use; its nested model(s) read and written by their parsers through the registry
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public static class PreLoadItem extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long cacheTime;
        public long expiredTime;
        public int materialType;
        public String preloadId;
    }
}
