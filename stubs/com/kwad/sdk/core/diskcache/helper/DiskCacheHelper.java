// stand-in for the ad SDK's DiskCacheHelper: only the members its callers use
package com.kwad.sdk.core.diskcache.helper;

public class DiskCacheHelper {
    public java.io.File getCacheFile(String a0) {
        return null;
    }
    public static com.kwad.sdk.core.diskcache.helper.DiskCacheHelper getInstance() {
        return null;
    }
}
