// Stand-in for the ad SDK's CountdownTimer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

public class CountdownTimer {
    public Object updateTiming(int p0, int p1, int p2, boolean p3) { return null; }
}
