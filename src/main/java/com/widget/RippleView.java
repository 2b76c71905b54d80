/*
 * Adds nothing to View beyond the two constructors; the second lets layouts inflate it with
 * attributes.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** One ring of a ripple button, animated by its layout. */
public class RippleView extends View {
    public RippleView(Context context) {
        super(context);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
