// Stand-in for the ad SDK's ComponentClickListener: told when an ad of a rendered template is clicked.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ComponentClickListener {
    void onAdClick(ViewComponent viewComponent);
}
