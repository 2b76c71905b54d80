// stand-in for the ad SDK's DiskCacheHelper: only the members its callers use
package com.kwad.sdk.core.diskcache.helper;

public class DiskCacheHelper {
    public java.io.File getCacheFile(String a0) {
        return null;
    }
    private static com.kwad.sdk.core.diskcache.helper.DiskCacheHelper sInstance;
    public static synchronized com.kwad.sdk.core.diskcache.helper.DiskCacheHelper getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.diskcache.helper.DiskCacheHelper();
        }
        return sInstance;
    }
}
