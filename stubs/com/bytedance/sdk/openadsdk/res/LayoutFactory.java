// Stand-in for the ad SDK's LayoutFactory: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.res;

import android.view.View;

public class LayoutFactory {
    public static View createDrawPageView(Object p0) { return null; }
}
