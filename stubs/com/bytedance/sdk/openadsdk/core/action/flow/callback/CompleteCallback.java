// Stand-in for the ad SDK's CompleteCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.action.flow.callback;

public interface CompleteCallback extends com.bytedance.sdk.openadsdk.core.download.click.callback.CompleteCallback {
    void onComplete();
}
