// stand-in for the ad SDK's ResourceUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ResourceUtils {
    // the app's icon
    public static Object getAppIconId(android.content.Context context) {
        return context.getApplicationInfo().icon;
    }
    // the app's drawable of that name, 0 when there is none
    public static int getDrawableId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
    public static android.content.res.Resources getResources(android.content.Context context) {
        return context.getResources();
    }
}
