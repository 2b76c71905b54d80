/* Stand-in for the express-ad renderer's image widget view of a dynamic layout. */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

public class DynamicImageView extends DynamicBaseWidgetImp {
    public DynamicImageView(Context context) {
        super(context);
    }
}
