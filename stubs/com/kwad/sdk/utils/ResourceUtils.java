// stand-in for the ad SDK's ResourceUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ResourceUtils {
    public static Object getAppIconId(android.content.Context a0) {
        return null;
    }
    public static int getDrawableId(android.content.Context a0, String a1) {
        return 0;
    }
    public static android.content.res.Resources getResources(android.content.Context a0) {
        return null;
    }
}
