// Stand-in for the ad SDK's CountdownBar: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

public class CountdownBar {
    public Object updateBar(int p0, int p1, int p2) { return null; }
}
