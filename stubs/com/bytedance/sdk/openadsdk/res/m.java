// Stand-in for the ad SDK's pressed-shape drawable under its shipped short name (com.bytedance.sdk.openadsdk.res.m): PressedShapeDrawable,
// with vf(int) setting its colour and vf(float) its corner radius.
package com.bytedance.sdk.openadsdk.res;

public class m extends PressedShapeDrawable {
    public m(int flags) {
        super(flags);
    }

    public void vf(int color) {
        setColor(color);
    }

    public void vf(float radius) {
        setRadius(radius);
    }
}
