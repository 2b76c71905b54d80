// Stand-in for the ad SDK's view-to-activity helper (com.bytedance.sdk.component.utils.ActivityFinder): the activity a view's context wraps, if any.
package com.bytedance.sdk.component.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

public final class ActivityFinder {
    private ActivityFinder() {
    }

    public static Activity findActivity(View view) {
        Context context = view == null ? null : view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
