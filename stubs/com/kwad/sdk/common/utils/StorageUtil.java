// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.utils;

public class StorageUtil {
    public static int dip2px(android.content.Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    public static float px2dip(android.content.Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
