// Stand-in for the ad SDK's DownloadBridge: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.json.JSONObject;

public interface DownloadBridge {
    boolean checkPermission(Context p0, String p1);
    boolean checkUrl(String p0);
    boolean createRecord(Object p0);
    void deleteFile(String p0);
    JSONObject getConfigInfo();
    String getConfigString(boolean p0);
    DownloadHandler getDefaultHandler();
    boolean isEnabled();
    void postEvent(int p0, String p1, Map<String, Object> p2, RequestCallback p3);
    void requestPermissions(Activity p0, String[] p1, PermissionCallback p2);
    void saveDownloadData(JSONObject p0, String p1);
    void scheduleTask(DownloadResult p0, boolean p1);
    boolean shouldIntercept(Object p0, Object p1);
    AlertDialog showDialog(Activity p0, boolean p1, DialogCallback p2);
    void showDialogWeak(WeakReference<Context> p0, boolean p1, DialogCallback p2);
    boolean startDownload(Object p0, Object p1);
    void uploadFile(String p0, byte[] p1, String p2, RequestCallback p3);
}
