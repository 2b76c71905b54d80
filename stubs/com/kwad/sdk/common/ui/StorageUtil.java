// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.ui;

public class StorageUtil {
    public static float px2dip(android.content.Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
