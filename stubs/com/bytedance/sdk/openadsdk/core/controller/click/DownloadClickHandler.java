// Stand-in for the ad SDK's DownloadClickHandler: a download task handler with a download helper.
package com.bytedance.sdk.openadsdk.core.controller.click;

import com.bytedance.sdk.openadsdk.core.fc.dialog.AdActionController;

public interface DownloadClickHandler {
    AdActionController getDownloadHelper();
}
