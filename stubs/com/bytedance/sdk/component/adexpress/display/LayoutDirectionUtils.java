// Stand-in for the express-ad renderer's layout-direction check (com.bytedance.sdk.component.adexpress.display.LayoutDirectionUtils).
package com.bytedance.sdk.component.adexpress.display;

import android.content.Context;
import android.view.View;

public final class LayoutDirectionUtils {
    private LayoutDirectionUtils() {
    }

    public static boolean isRtl(Context context) {
        return context != null && context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
