// Stand-in for the ad SDK's ExposureManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

import android.view.ViewGroup;
import java.lang.ref.WeakReference;

public class ExposureManager {
    public static boolean isExposed(ViewGroup p0) { return false; }
    public static Object registerExposure(WeakReference<ViewGroup> p0, Object p1) { return null; }
}
