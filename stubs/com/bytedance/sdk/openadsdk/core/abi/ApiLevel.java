/* Stand-in for the ad SDK's checks of the device's Android version. */
package com.bytedance.sdk.openadsdk.core.abi;

import android.os.Build;

public final class ApiLevel {
    private ApiLevel() {
    }

    public static boolean isAtLeastLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
