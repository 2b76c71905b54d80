// Stand-in for the ad SDK's ControllerInfo: the download controller's switches as set.
package com.bytedance.sdk.openadsdk.core.download.helper;

public class ControllerInfo {
    private boolean enabled;
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
}
