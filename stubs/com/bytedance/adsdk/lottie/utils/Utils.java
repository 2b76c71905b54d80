// Stand-in for the ad SDK's lottie-copy utilities (SDK internal).
package com.bytedance.adsdk.lottie.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** Pixels per dp of this device. */
    public static float getScale() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static boolean isVersionAtLeast(int major, int minor, int patch, int minMajor, int minMinor, int minPatch) {
        if (major != minMajor) {
            return major > minMajor;
        }
        if (minor != minMinor) {
            return minor > minMinor;
        }
        return patch >= minPatch;
    }
}
