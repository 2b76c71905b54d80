// Stand-in for the ad SDK's RoundCornerDrawable: a filled shape with rounded corners in one colour.
package com.bytedance.sdk.openadsdk.res;

import android.graphics.drawable.GradientDrawable;

public class RoundCornerDrawable extends GradientDrawable {
    public RoundCornerDrawable(int flags) {
        setShape(RECTANGLE);
    }

    public void setRadius(float radius) {
        setCornerRadius(radius);
    }
}
