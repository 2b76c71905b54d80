// Stand-in for the ad SDK's DialogCallback: what a download dialog shows and whom it tells.
package com.bytedance.sdk.openadsdk.core.download.helper;

public interface DialogCallback {
    String getTitle();
    String getMessage();
    String getPositiveButton();
    String getNegativeButton();
    DialogListener getDialogListener();
}
