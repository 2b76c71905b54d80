/*
 * Adapts the SDK's own services to the DownloadBridge interface used by the download library. Most
 * overrides forward to a helper for permissions, dialogs, network requests, file deletion or
 * settings. startDownload and createRecord share one lookup: the model id selects a stored model
 * in ModelManager, and that model's extra JSON is walked through nested objects for two strings,
 * an integer and a fallback package name, all of which go to a new DownloadRecorder. No state is
 * kept between calls.
 */
package com.bytedance.sdk.openadsdk.core.download.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.download.DownloadHelper;
import com.bytedance.sdk.openadsdk.core.download.DownloadRecorder;
import com.bytedance.sdk.openadsdk.core.event.report.EventParamsBuilder;
import com.encoded.strings.runtime.StringDecoder;
import com.ss.android.download.model.DownloadModel;
import com.ss.android.downloadlib.addownload.model.ModelManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import secondary.strings.decoding.support.impl.SecondaryStringDecoder;

public class DownloadDelegate implements DownloadBridge {
    /**
     * The private constructor means instances come only from create().
     */
    private DownloadDelegate() {}

    public static DownloadBridge create() {
        return new DownloadDelegate();
    }

    @Override
    public boolean isEnabled() {
        return AdSdkManager.getInstance().isEnabled();
    }

    @Override
    public boolean checkUrl(String str) {
        return AdStatsHelper.isKnownKey(str);
    }

    @Override
    public void deleteFile(String str) {
        // Null or empty paths return early, so no File is ever built from an empty string.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        com.bytedance.sdk.component.utils.FileUtils.delete(new File(str));
    }

    @Override
    public void saveDownloadData(JSONObject jSONObject, String str) {
        // Without this nested settings object the call does nothing and no download is attempted.
        JSONObject settingsJson = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 160));
        if (settingsJson == null) {
            return;
        }
        // While the device is locked the data is dropped, not queued for later.
        if (!ScreenUtils.isDeviceUnlocked()) {
            return;
        }
        // A null builder or a builder without an ad model also ends the call; only a complete
        // model reaches tryDownload with the caller's string.
        EventParamsBuilder builder = EventParamsBuilder.fromJson(settingsJson);
        if (builder == null) {
            return;
        }
        AdModel adModel = builder.adModel;
        if (adModel == null) {
            return;
        }
        DownloadHelper.tryDownload(str, adModel);
    }

    @Override
    public boolean startDownload(DownloadModel model, com.ss.android.socialbase.downloader.model.DownloadInfo info) {
        JSONObject optJSONObject;
        // Either argument being null yields false, and nothing is recorded.
        if (model == null || info == null) {
            return false;
        }
        String packageName = model.getPackageName();
        String downloadUrl = model.getDownloadUrl();
        String appName = model.getAppName();
        String logExtra = model.getLogExtra();
        String savePath = info.getSavePath();
        long id = model.getId();
        int status = info.getStatus();
        // The id ties the library's model to the stored model whose extra JSON carries the fields
        // that the model getters do not expose.
        JSONObject extraJson = ModelManager.getInstance().getModel(id).getExtraJson();
        String str = null;
        String optString = null;
        // These defaults are passed to the recorder unchanged whenever any object on the JSON path
        // is absent.
        int i2 = 0;
        if (extraJson != null && (optJSONObject = extraJson.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 129))) != null) {
            optString = optJSONObject.optString(SecondaryStringDecoder.decode(new byte[]{}, 28));
            JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 103));
            if (optJSONObject2 != null) {
                JSONObject optJSONObject3 = optJSONObject2.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 55));
                if (optJSONObject3 != null) {
                    // optInt's fallback of 0 also covers a present but non-numeric value, so i2
                    // stays 0 in both cases.
                    i2 = optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, 130), 0);
                }
                str = optJSONObject2.optString(StringDecoder.decode(new byte[]{}, 191));
            }
            // The fallback package name is read only when the model's own name is empty and the
            // inner object exists; the outer object alone is not enough.
            if (TextUtils.isEmpty(packageName) && optJSONObject2 != null) {
                packageName = optJSONObject2.optString(SecondaryStringDecoder.decode(new byte[]{}, 13));
            }
        }
        // A fresh recorder is made per call, and its boolean becomes this method's result.
        return new DownloadRecorder().recordDownload(appName, downloadUrl, logExtra, status, packageName, savePath, i2, optString, str);
    }

    @Override
    public boolean shouldIntercept(DownloadModel model, com.ss.android.socialbase.downloader.model.DownloadInfo info) {
        // Every model and info pair is reported as intercepted, whatever its content.
        return true;
    }

    @Override
    public DownloadHandler getDefaultHandler() {
        // No default handler is offered; callers receive null.
        return null;
    }

    @Override
    public JSONObject getConfigInfo() {
        // The puts below modify the object that getSettings returned.
        JSONObject config = DownloadHelper.getSettings();
        // If a put throws, the exception is swallowed and config is returned with whichever puts
        // already succeeded.
        try {
            if (!SdkContext.getInstance().isAllowed()) {
                config.put(SecondaryStringDecoder.decode(new byte[]{}, 71), 0);
            }
            // optInt returns -1 when the key is missing or non-numeric, so for example an absent
            // key leads to the SdkContext config value being written.
            if (config.optInt(StringDecoder.decode(new byte[]{}, 19), -1) == -1) {
                config.put(SecondaryStringDecoder.decode(new byte[]{}, 24), SdkContext.getInstance().getConfigValue());
            }
        } catch (Exception unused) {
        }
        return config;
    }

    @Override
    public String getConfigString(boolean z) {
        return DownloadHelper.getDownloadPath(z);
    }

    @Override
    public void requestPermissions(Activity activity, String[] strArr, PermissionCallback callback) {
        PermissionHelper.requestPermissions(activity, strArr, callback);
    }

    @Override
    public boolean checkPermission(Context context, String str) {
        return PermissionHelper.hasPermission(context, str);
    }

    @Override
    public void postEvent(int i, String str, Map<String, Object> map, RequestCallback callback) {
        RequestSender.send(i, str, map, callback);
    }

    @Override
    public void uploadFile(String str, byte[] bArr, String str2, RequestCallback callback) {
        // The upload is always sent with 0 as its fourth argument.
        RequestSender.upload(str, bArr, str2, 0, callback);
    }

    @Override
    public AlertDialog showDialog(Activity activity, boolean z, DialogCallback callback) {
        return DialogHelper.show(activity, z, callback);
    }

    @Override
    public void showDialogWeak(WeakReference<Context> weakReference, boolean z, DialogCallback callback) {
        DialogHelper.show(weakReference, z, callback);
    }

    @Override
    public void scheduleTask(DownloadResult result, boolean z) {
        // Results that fail validation are dropped without any report or error.
        if (!isValidResult(result)) {
            return;
        }
        try {
            // Anything thrown while creating or submitting the task is swallowed, so scheduling
            // never fails the caller.
            com.bytedance.sdk.component.executor.TaskExecutor.execute(AdStatsHelper.ReportTask.create(result, z), 5);
        } catch (Throwable unused) {
        }
    }

    @Override
    public boolean createRecord(DownloadModel model) {
        JSONObject optJSONObject;
        // A null model is treated as success here and returns true, unlike startDownload, which
        // returns false.
        if (model != null) {
            String packageName = model.getPackageName();
            String downloadUrl = model.getDownloadUrl();
            String appName = model.getAppName();
            String logExtra = model.getLogExtra();
            long id = model.getId();
            JSONObject extraJson = ModelManager.getInstance().getModel(id).getExtraJson();
            String str = null;
            String optString = null;
            int i2 = 0;
            // Walks the extra JSON the same way as startDownload, using different keys at each
            // level.
            if (extraJson != null && (optJSONObject = extraJson.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 65))) != null) {
                optString = optJSONObject.optString(StringDecoder.decode(new byte[]{}, 18));
                JSONObject optJSONObject2 = optJSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 191));
                if (optJSONObject2 != null) {
                    JSONObject optJSONObject3 = optJSONObject2.optJSONObject(StringDecoder.decode(new byte[]{}, 41));
                    if (optJSONObject3 != null) {
                        i2 = optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, 115), 0);
                    }
                    str = optJSONObject2.optString(SecondaryStringDecoder.decode(new byte[]{}, 251));
                }
                if (TextUtils.isEmpty(packageName) && optJSONObject2 != null) {
                    packageName = optJSONObject2.optString(SecondaryStringDecoder.decode(new byte[]{}, 214));
                }
            }
            // Unlike recordDownload, this call carries no status or save path, because no
            // DownloadInfo is available here.
            return new DownloadRecorder().recordModel(appName, downloadUrl, logExtra, packageName, i2, optString, str);
        }
        return true;
    }

    private boolean isValidResult(DownloadResult result) {
        if (result == null) {
            return false;
        }
        // A result is valid only if its JSON holds a non-empty string field that parses as JSON
        // and contains the required nested object.
        JSONObject json = result.getJson();
        if (json == null) {
            return false;
        }
        String optString = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 84));
        if (TextUtils.isEmpty(optString)) {
            return false;
        }
        try {
            JSONObject jSONObject = new JSONObject(optString);
            // For example, the string "{}" parses but lacks the nested object and yields false,
            // while an unparseable string throws and reaches the catch, which also returns false.
            return jSONObject.optJSONObject(SecondaryStringDecoder.decode(new byte[]{}, 29)) != null;
        } catch (Throwable unused) {
            return false;
        }
    }
}
