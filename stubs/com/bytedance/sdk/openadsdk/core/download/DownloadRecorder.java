// Stand-in for the ad SDK's DownloadRecorder: answers whether a download that the download library starts or creates is
// recorded: one with a URL is, one without is not (no record is kept: nothing reads one).
package com.bytedance.sdk.openadsdk.core.download;

import android.text.TextUtils;

public class DownloadRecorder {
    public boolean recordDownload(String appName, String downloadUrl, String logExtra, int status, String packageName,
                                  String savePath, int mode, String adId, String extra) {
        return !TextUtils.isEmpty(downloadUrl);
    }

    public boolean recordModel(String appName, String downloadUrl, String logExtra, String packageName, int mode,
                               String adId, String extra) {
        return !TextUtils.isEmpty(downloadUrl);
    }
}
