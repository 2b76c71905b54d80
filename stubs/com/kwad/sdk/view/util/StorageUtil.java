// stand-in for the ad SDK's StorageUtil: only the members its callers use
package com.kwad.sdk.view.util;

public class StorageUtil {
    // the view's place on the screen
    public static int[] getViewLocation(android.view.View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }
}
