// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.base.util;

public class StorageUtil {
    // the activity's window hides the status bar
    public static boolean isFullScreen(android.app.Activity activity) {
        return activity != null && (activity.getWindow().getAttributes().flags
                & android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
