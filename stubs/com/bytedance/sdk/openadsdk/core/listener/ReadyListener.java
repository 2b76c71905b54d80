// Stand-in for the ad SDK's ReadyListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.listener;

public interface ReadyListener {
    void onReady();
}
