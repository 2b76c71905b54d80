// Stand-in for the ad SDK's PluginRenderer: only its load callback, which PluginChecker answers when it renders a plug-in view.
package com.bytedance.sdk.openadsdk.core.deeplink;

public interface PluginRenderer {
    interface LoadCallback {
        void onSuccess();

        void onFailed();
    }
}
