// Stand-in for the app download SDK's description of a download (com.ss.android.download.model.DownloadModel).
package com.ss.android.download.model;

import org.json.JSONObject;

public interface DownloadModel {
    long getId();

    String getPackageName();

    String getDownloadUrl();

    String getAppName();

    String getLogExtra();

    JSONObject getExtraJson();
}
