// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.util;

public class StorageUtil {
    public static int getScreenHeight(android.content.Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
