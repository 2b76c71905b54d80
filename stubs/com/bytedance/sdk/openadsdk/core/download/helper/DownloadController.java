// Stand-in for the ad SDK's DownloadController: what the download library's callbacks ask of the host (config, permissions, dialogs, events).
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.json.JSONObject;

public interface DownloadController {
    JSONObject getInfo();
    boolean isEnabled();
    String getConfigString(boolean checkPermission);
    ControllerInfo getConfig();
    void setDownloadPath(String path);
    void onDownloadEvent(JSONObject info, String url);
    boolean isDownloadAllowed(Object model, Object info);
    boolean canDownload(Object model, Object info);
    boolean canHandle(Object model);
    boolean isHandled(String tag);
    void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback);
    boolean hasPermission(Context context, String permission);
    void scheduleTask(DownloadResult result, boolean immediate);
    AlertDialog showDialog(Activity activity, boolean dark, DialogCallback callback);
    void showDialogWeak(WeakReference<Context> context, boolean dark, DialogCallback callback);
    void postEvent(int type, String url, Map<String, Object> data, RequestCallback callback);
    void uploadFile(String url, byte[] data, String mediaType, RequestCallback callback);
}
