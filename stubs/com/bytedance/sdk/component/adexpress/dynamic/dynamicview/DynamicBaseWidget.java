/* Stand-in for the express-ad renderer's base widget view of a dynamic layout. */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.widget.FrameLayout;

public class DynamicBaseWidget extends FrameLayout {
    public DynamicBaseWidget(Context context) {
        super(context);
    }
}
