// Stand-in for the ad SDK's InteractData: the host of an interact component, told when its view can't be rendered.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.ViewGroup;

public interface InteractData {
    void onRenderError(ViewGroup group);
}
