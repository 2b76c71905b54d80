// Stand-in for the ad SDK's DialogListener: a download dialog's button and cancel events.
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.content.DialogInterface;

public interface DialogListener {
    void onCancel(DialogInterface dialog);
    void onPositiveClick(DialogInterface dialog);
    void onNegativeClick(DialogInterface dialog);
}
