// Stand-in for the ad SDK's InteractListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public interface InteractListener {
    void onHide();
    void onReady();
    void onShow();
    void onTrack();
    void onVisibilityChanged(boolean p0);
}
