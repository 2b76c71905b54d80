// stand-in for the ad SDK's OrientationUtils: only the members its callers use
package com.kwad.sdk.utils;

public class OrientationUtils {
    public static boolean isOrientationPortrait() {
        return isPortrait();
    }
    // the SDK's application is shown upright (the system's configuration when there is none)
    public static boolean isPortrait() {
        android.content.Context context = com.kwad.sdk.service.ServiceProvider.getContext();
        android.content.res.Resources res = context != null ? context.getResources() : android.content.res.Resources.getSystem();
        return res.getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }
}
