// Stand-in for the ad SDK's CountdownLabel: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

public class CountdownLabel {
    public void setProgress(int p0, int p1, int p2) {}
}
