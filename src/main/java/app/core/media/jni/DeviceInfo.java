/*
 * Static reads of device facts: screen size from the resources' display metrics, the Android ID
 * from secure settings, and an IMEI that is always empty.
 */
package app.core.media.jni;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

/** Device facts that the ad requests carry: screen size and ids. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The screen size in pixels. */
    public static Dimensions getScreenSize(Context context) {
        // Width and height come from the context's resource display metrics and follow the current
        // configuration.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Dimensions(metrics.widthPixels, metrics.heightPixels);
    }

    /** The screen size in pixels, read through the given activity. */
    public static Dimensions getActivityScreenSize(Context context) {
        // Gives the same result as getScreenSize; nothing here is specific to an activity.
        return getScreenSize(context);
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from settings becomes an empty string, so callers never get null.
        return id == null ? "" : id;
    }

    /** Apps can no longer read the IMEI; the request carries it empty. */
    public static String getImei(Context context) {
        return "";
    }
}
