// Stand-in for the ad SDK's CompleteCallback under its event package: the same callback as core.download.click.callback.CompleteCallback.
package com.bytedance.sdk.openadsdk.core.event.action.callback;

public interface CompleteCallback extends com.bytedance.sdk.openadsdk.core.download.click.callback.CompleteCallback {
    void onComplete();
}
