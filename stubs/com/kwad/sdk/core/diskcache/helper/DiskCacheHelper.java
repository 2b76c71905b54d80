// stand-in for the ad SDK's DiskCacheHelper: only the members its callers use
package com.kwad.sdk.core.diskcache.helper;

public class DiskCacheHelper {
    public static Object getInstance() {
        return null;
    }
}
