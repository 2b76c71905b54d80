// Stand-in for the ad SDK's VisibilityListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.listener;

public interface VisibilityListener {
    void onPauseTimers();
    void onPauseWebView();
}
