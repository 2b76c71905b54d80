// Stand-in for the ad SDK's SkipReminder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

public class SkipReminder {
    private boolean visibleFlag;
    public void setVisibleFlag(boolean p0) { this.visibleFlag = p0; }
}
