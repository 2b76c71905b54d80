// Stand-in for the ad SDK's AppStateTracker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class AppStateTracker {
    private boolean background;
    public boolean isBackground() { return background; }
}
