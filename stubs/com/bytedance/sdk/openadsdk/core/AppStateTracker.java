// Stand-in for the ad SDK's AppStateTracker: the activity tracker read as app state (background when not in the foreground).
package com.bytedance.sdk.openadsdk.core;

public class AppStateTracker extends com.bytedance.sdk.openadsdk.core.device2.ActivityTracker {
    public boolean isBackground() { return !isForeground(); }
}
