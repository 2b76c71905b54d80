// Stand-in for the ad SDK's SkipButton: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

public class SkipButton {
    public Object updateSkip(int p0, int p1) { return null; }
}
