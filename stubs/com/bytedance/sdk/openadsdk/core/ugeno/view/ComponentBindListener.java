// Stand-in for the ad SDK's ComponentBindListener: told when a rendered component is bound, to reset its playback.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public interface ComponentBindListener {
    void resetPlayback(ViewComponent target);
}
