// Stand-in for the ad SDK express view's activity-end callback (com.bytedance.sdk.component.adexpress.ActivityDestroyListener).
package com.bytedance.sdk.component.adexpress;

import android.app.Activity;

public interface ActivityDestroyListener {
    void onActivityDestroyed(Activity activity);
}
