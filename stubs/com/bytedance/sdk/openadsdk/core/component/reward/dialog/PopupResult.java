// Stand-in for the ad SDK's PopupResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

public class PopupResult {
    private boolean success;
    public PopupResult(boolean p0, int p1, String p2) {}
    public boolean isSuccess() { return success; }
}
