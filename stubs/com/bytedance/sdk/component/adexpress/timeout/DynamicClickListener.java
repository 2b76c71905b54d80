// Stand-in for the ad SDK dynamic view's click callback (com.bytedance.sdk.component.adexpress.timeout.DynamicClickListener).
package com.bytedance.sdk.component.adexpress.timeout;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.config.ClickEvent;

public interface DynamicClickListener {
    void onClick(View view, int viewTag, ClickEvent event);
}
