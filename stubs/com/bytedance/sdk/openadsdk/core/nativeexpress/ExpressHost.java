// Stand-in for the ad SDK's ExpressHost: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class ExpressHost {
    private int selectedIndex;
    public void setSelectedIndex(int p0) { this.selectedIndex = p0; }
}
