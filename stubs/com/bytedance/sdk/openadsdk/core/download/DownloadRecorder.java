// Stand-in for the ad SDK's DownloadRecorder: keeps, for this process, the record of each download that the download
// library starts or creates (by its URL), and answers whether it was recorded (a download without a URL is not).
package com.bytedance.sdk.openadsdk.core.download;

import android.text.TextUtils;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadRecorder {
    private static final Map<String, Object[]> RECORDS = new ConcurrentHashMap<>();

    public boolean recordDownload(String appName, String downloadUrl, String logExtra, int status, String packageName,
                                  String savePath, int mode, String adId, String extra) {
        return record(downloadUrl, appName, logExtra, status, packageName, savePath, mode, adId, extra);
    }

    public boolean recordModel(String appName, String downloadUrl, String logExtra, String packageName, int mode,
                               String adId, String extra) {
        return record(downloadUrl, appName, logExtra, packageName, mode, adId, extra);
    }

    private static boolean record(String downloadUrl, Object... fields) {
        if (TextUtils.isEmpty(downloadUrl)) return false;
        RECORDS.put(downloadUrl, fields);
        return true;
    }
}
