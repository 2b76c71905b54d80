// Stand-in for the ad SDK's DownloadBridge: the DownloadController under the names its implementation (DownloadDelegate) gives them.
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.content.Context;
import com.ss.android.download.model.DownloadModel;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import org.json.JSONObject;

public interface DownloadBridge extends DownloadController {
    boolean checkPermission(Context p0, String p1);
    boolean checkUrl(String p0);
    boolean createRecord(DownloadModel p0);
    void deleteFile(String p0);
    JSONObject getConfigInfo();
    DownloadHandler getDefaultHandler();
    void saveDownloadData(JSONObject p0, String p1);
    boolean shouldIntercept(DownloadModel p0, DownloadInfo p1);
    boolean startDownload(DownloadModel p0, DownloadInfo p1);

    default JSONObject getInfo() { return getConfigInfo(); }
    default ControllerInfo getConfig() { return getDefaultHandler(); }
    default void setDownloadPath(String path) { deleteFile(path); }
    default void onDownloadEvent(JSONObject info, String url) { saveDownloadData(info, url); }
    default boolean isDownloadAllowed(Object model, Object info) {
        return model instanceof DownloadModel && info instanceof DownloadInfo && startDownload((DownloadModel) model, (DownloadInfo) info);
    }
    default boolean canDownload(Object model, Object info) {
        return model instanceof DownloadModel && info instanceof DownloadInfo && shouldIntercept((DownloadModel) model, (DownloadInfo) info);
    }
    default boolean canHandle(Object model) { return model instanceof DownloadModel && createRecord((DownloadModel) model); }
    default boolean isHandled(String tag) { return checkUrl(tag); }
    default boolean hasPermission(Context context, String permission) { return checkPermission(context, permission); }
}
