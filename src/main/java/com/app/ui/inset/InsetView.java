/*
 * A plain FrameLayout with the two constructors for creating it from code and from layout XML.
 */
package com.app.ui.inset;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a page lays under the system bars. */
public class InsetView extends FrameLayout {
    public InsetView(Context context) {
        super(context);
    }

    public InsetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
