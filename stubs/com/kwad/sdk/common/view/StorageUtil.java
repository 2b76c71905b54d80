// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.view;

public class StorageUtil {
    public static int dip2px(android.content.Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    public static void setTextWithLogo(android.widget.TextView a0, String a1, Object a2) {
    }
}
