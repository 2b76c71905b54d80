// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.display;

public class StorageUtil {
    public static int dipToPx(android.content.Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    // the system's status bar height, 0 when the system names none
    public static int getStatusBarHeight(android.content.Context context) {
        android.content.res.Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
