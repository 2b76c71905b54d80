// Stand-in for the ad SDK's InstallDialogCallback: told when the install dialog closes.
package com.bytedance.sdk.openadsdk.common.download.dialog;

public interface InstallDialogCallback {
    void onClose();
}
