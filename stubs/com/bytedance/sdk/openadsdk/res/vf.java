// Stand-in for the ad SDK's round-corner drawable under its shipped short name (com.bytedance.sdk.openadsdk.res.vf): RoundCornerDrawable,
// with vf(int) setting its colour and vf(float) its corner radius.
package com.bytedance.sdk.openadsdk.res;

public class vf extends RoundCornerDrawable {
    public vf(int flags) {
        super(flags);
    }

    public void vf(int color) {
        setColor(color);
    }

    public void vf(float radius) {
        setRadius(radius);
    }
}
