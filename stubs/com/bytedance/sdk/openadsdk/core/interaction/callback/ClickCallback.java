// Stand-in for the ad SDK's ClickCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.callback;

public interface ClickCallback extends com.bytedance.sdk.openadsdk.core.event.handler.ClickCallback {
    void onClick();
    void onResult(boolean p0);
}
