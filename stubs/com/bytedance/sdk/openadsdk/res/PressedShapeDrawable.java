// Stand-in for the ad SDK's PressedShapeDrawable: a filled shape with rounded corners in one colour.
package com.bytedance.sdk.openadsdk.res;

import android.graphics.drawable.GradientDrawable;

public class PressedShapeDrawable extends GradientDrawable {
    public PressedShapeDrawable(int flags) {
        setShape(RECTANGLE);
    }

    public void setRadius(float radius) {
        setCornerRadius(radius);
    }
}
