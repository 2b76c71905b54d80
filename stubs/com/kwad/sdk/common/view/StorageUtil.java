// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.common.view;

public class StorageUtil {
    public static int dip2px(android.content.Context a0, float a1) {
        return 0;
    }
    public static void setTextWithLogo(android.widget.TextView a0, String a1, Object a2) {
    }
}
