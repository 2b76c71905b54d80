// Stand-in for the ad SDK's PressedShapeDrawable: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.res;

public class PressedShapeDrawable {
    private int color;
    private float radius;
    public PressedShapeDrawable(int p0) {}
    public void setColor(int p0) { this.color = p0; }
    public void setRadius(float p0) { this.radius = p0; }
}
