/*
 * A ScrollView whose measuring is done by a native onMeasure; each of the three standard view
 * constructors stores the Context it received.
 */
package com.core;

import android.content.Context;
import android.support.util.I6573;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MeasuredScrollView extends ScrollView {
    private Context context;

    static {
        I6573.classes4Init0(140);
    }

    public MeasuredScrollView(Context context) {
        super(context);
        this.context = context;
    }

    public MeasuredScrollView(Context context, AttributeSet attrs) {
        // Unlike ScrollView's own two-argument constructor, this passes 0 as defStyleAttr, so the
        // theme's default scroll view style is not applied.
        super(context, attrs, 0);
        this.context = context;
    }

    public MeasuredScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
