/* Stand-in for the express-ad renderer's concrete widget view of a dynamic layout. */
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;

public class DynamicBaseWidgetImp extends DynamicBaseWidget {
    public DynamicBaseWidgetImp(Context context) {
        super(context);
    }
}
