/* Stand-in for the ad SDK's reward dialog listener: every step is optional, a listener overrides the ones it needs. */
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

public class LoadListener {
    public void onSuccess() {
    }

    public void onFailure() {
    }

    public void onReady() {
    }

    public void onLoaded() {
    }

    public void onFailed() {
    }

    public void onShow() {
    }

    public void onConfirm() {
    }

    public void onCancel() {
    }

    public void onDismiss() {
    }

    public void onClosed() {
    }
    public void onClick() {
    }
    public void onClose() {
    }
    public void onFinish() {
    }
    public void onProgress(int seconds) {
    }
}
