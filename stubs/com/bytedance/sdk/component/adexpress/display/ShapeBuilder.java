// Stand-in for the ad SDK's shape background builder: a filled shape with corner radii, optional gradient and stroke.
package com.bytedance.sdk.component.adexpress.display;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class ShapeBuilder {
    private ShapeBuilder() {
    }

    /** radii: one radius for every corner, or four (top-left, top-right, bottom-right, bottom-left); gradient colours replace the fill. */
    public static Drawable create(int shape, int color, int[] radii, int[] gradientColors, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        if (gradientColors != null && gradientColors.length > 1) {
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(color);
        }
        if (radii != null && radii.length == 1) {
            drawable.setCornerRadius(radii[0]);
        } else if (radii != null && radii.length == 4) {
            drawable.setCornerRadii(new float[]{radii[0], radii[0], radii[1], radii[1], radii[2], radii[2], radii[3], radii[3]});
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }
}
