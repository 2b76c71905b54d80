/*
 * A FrameLayout whose size is computed by a native onMeasure from a ratio and a screen
 * orientation. Both values can come from the ratio and screenOrientation XML attributes or from
 * the native setters.
 */
package com.selrito;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.util.I6573;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lemondate.android.R;

public class RatioFrameLayout extends FrameLayout {

    /**
     * Defaults are ratio 0 and orientation -1; only the two-argument constructor overwrites them
     * from XML.
     */
    private float ratio = 0;
    private int screenOrientation = -1;

    static {
        I6573.classes3Init0(1749);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor first, then reads attributes; indexes 0 and 1
        // follow the order of the int array.
        this(context, attrs, 0);
        final TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.ratio, R.attr.screenOrientation});
        ratio = array.getFloat(0, 0);
        // Falls back to 0, not the field's -1, so an inflated view without the attribute gets 0
        // while a code-built view keeps -1.
        screenOrientation = array.getInt(1, 0);
        // Recycle returns the TypedArray to the system, so it must not be read after this line.
        array.recycle();
    }

    public RatioFrameLayout(Context context) {
        super(context);
    }

    @Override
    public native void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec);


    public native float getRatio();

    public native void setRatio(float ratio);

    public native void setScreenOrientation(int orientation);
}
