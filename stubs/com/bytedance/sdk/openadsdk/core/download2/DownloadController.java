// Stand-in for the ad SDK's DownloadController: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download2;

import android.content.Context;
import org.json.JSONObject;

public interface DownloadController {
    void cancelTask(JSONObject p0);
    void pauseAll();
    void purge();
    void release();
    void resumeTask(JSONObject p0);
    void setEnabled(boolean p0);
    void setPaused(boolean p0);
    void setTaskMode(String p0, boolean p1);
    void startDownload(Context p0, JSONObject p1, String p2, int p3, boolean p4, boolean p5);
    void updateTask(Context p0, JSONObject p1, String p2, String p3);
}
