// Stand-in for the ad SDK's DialogResources: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.res;

import android.view.View;

public class DialogResources {
    public static View createEndCardLayout(Object p0) { return null; }
    public static View createLandscapeDefault(Object p0) { return null; }
    public static View createLandscapeStyle3(Object p0) { return null; }
    public static View createLandscapeStyle33(Object p0) { return null; }
    public static View createLandscapeView(Object p0) { return null; }
    public static View createPortraitDefault(Object p0) { return null; }
    public static View createPortraitStyle3(Object p0) { return null; }
    public static View createPortraitStyle33(Object p0) { return null; }
    public static View createPortraitView(Object p0) { return null; }
    public static Object getButtonsBackground(Object p0) { return null; }
    public static Object getCloseBackground(Object p0) { return null; }
    public static Object getDialogBackground(Object p0) { return null; }
    public static Object getDialogStyle(Object p0) { return null; }
}
