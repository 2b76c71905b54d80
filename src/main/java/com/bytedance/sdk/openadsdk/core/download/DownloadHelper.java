/*
 * Decides what to do with an ad's URL and resolves download directories. tryDownload is the entry
 * point: it filters on auto-play, the session limit and InfoUtils' path check, then registers a
 * resume listener on the shared ActivityTracker through checkAndDownload or queueDownload. On the
 * next resume, with the device unlocked, the first path opens the app or store directly if the
 * ad's timeout has not passed and otherwise shows a confirmation dialog. The second path always
 * goes to the dialog, which appears only when the app is installed. Other helpers route requests
 * to the host callback, pick download paths and post work to the main thread.
 */
package com.bytedance.sdk.openadsdk.core.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.config.location.LocationConfig;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.AdSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config2.AdConfig;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.DialogHelper;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.RuntimeFlags;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.download.helper.PermissionChecker;
import com.bytedance.sdk.openadsdk.crash.InfoUtils;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.bytedance.sdk.openadsdk.util.StorageUtils;

import java.io.File;
import java.util.function.Function;

import guard.text.cipher.table.codec.StringCipher;

import org.json.JSONObject;

/**
 * 自动下载
 */
public class DownloadHelper {

    /**
     * Sends request code 20 with a Void result type to the host callback held by AdSdkManager.
     * Without a callback it only logs.
     */
    public static void invokeCallback() {
        if (AdSdkManager.getInstance().getCallbackFunction() != null) {
            AdSdkManager.getInstance().getCallbackFunction().apply(
                    RequestBuilder
                            .create()
                            .setCode(20)
                            .setResultType(Void.class)
                            .build());
        } else {
            Logger2.info(StringDecoder.decodeString(new byte[]{}, 210),
                    StringDecoder.decodeString(new byte[]{}, 150));
        }
    }

    /**
     * Asks PermissionChecker whether the permission named by a decoded string is granted for the
     * SDK context. getDownloadPath uses the answer to choose the plugin directory.
     */
    public static boolean isDownloadAllowed() {
        Boolean allowed = PermissionChecker.getInstance().isGranted(SdkContext.getContext(),
                StringDecoder.decodeString(new byte[]{}, 146));
        return allowed;
    }


    /**
     * Invokes the host callback with request code 1 and a String result type, swallowing any
     * exception, then returns the decoded constant held in value.
     */
    public static String getStoredValue() {
        String value = StringCipher.decodeString(new byte[]{}, 215);

        try {
            Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getCallbackFunction();
            if (callback != null) {
                callback.apply(RequestBuilder
                        .create()
                        .setCode(1)
                        .setResultType(String.class)
                        .build());
            }
        } catch (Exception e) {
            // ignore
        }

        return value;
    }

    /**
     * Stops when shouldSkipDownload says so or no tracker exists. The registration time is
     * captured now so that downloadAfterDelay can measure how long passed before the next resume.
     */
    private static void checkAndDownload(final AdModel info, final String url) {

        if (shouldSkipDownload(info)) {
            return;
        }

        final ActivityTracker tracker = AdSdkManager.getInstance().getActivityTracker();
        if (tracker == null) {
            return;
        }

        final long delay = System.currentTimeMillis();

        tracker.setResumeListener(new ActivityTracker.ResumeListener() {
            @Override
            public void onResumed() {

                // A locked device abandons the action and removes the listener, so a later resume
                // will not retry it.
                if (!ScreenUtils.isDeviceUnlocked()) {
                    if (tracker != null) {
                        tracker.clearResumeListener();
                    }
                    return;
                }

                // Acts only when InfoUtils reports the URL as not a supported path. The listener
                // is cleared either way.
                if (!InfoUtils.checkSupportedPath(url)) {
                    downloadWithDelay(info, delay, tracker, url);
                }
                if (tracker != null) {
                    tracker.clearResumeListener();
                }
            }
        });

    }

    public static void downloadWithDelay(AdModel adInfo, long adCreatedTimeMills, ActivityTracker activityTracker, String url) {
        downloadAfterDelay(adInfo, adCreatedTimeMills, activityTracker, url);
    }

    /**
     * Creates the plugin downloads directory if it is missing and returns its absolute path only
     * if it exists afterwards. It returns null when the directory is unavailable or creation
     * failed.
     */
    private static String getInstanceDirectory() {
        File downloadDir = PluginDirs.getDirectory(SdkContext.getContext(), Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir != null) {
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }

            if (downloadDir.exists()) {
                return downloadDir.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * instance is only checked for null; the URL alone is handed to AdUtils2.openAppOrStore.
     */
    private static void openDownloadedFile(AdModel instance, String url) {
        if (instance == null) {
            return;
        }
        AdUtils2.openAppOrStore(SdkContext.getContext(), url);
    }

    public static void openApp(AdModel instance, String url) {
        openDownloadedFile(instance, url);
    }

    public static void requestDownloadDialog(ActivityTracker tracker, AdModel info,
                                             String materialKey, String flag, String url) {
        showPermissionDialog(tracker, info, materialKey, flag, url);
    }


    /**
     * Any Throwable from the steps below is swallowed, so callers never see an error.
     */
    public static void tryDownload(final String url, final AdModel info) {
        try {
            if (SdkContext.getContext() == null || TextUtils.isEmpty(url)) {
                return;
            }

            // 是否自动下载
            boolean autoPlay = AdConfig3.isAutoPlay(info);
            if (!autoPlay) {
                return;
            }

            // 已有完整地址时，检查会话限制
            AdCacheEntry adInfo = info.getAdInfo();
            // When a full URL is present, any non-zero session limit, positive or negative, stops
            // the automatic action.
            if (adInfo != null && !TextUtils.isEmpty(adInfo.getFullUrl())) {
                Logger2.info(StringCipher.decodeString(new byte[]{}, 35),
                        StringDecoder.decodeString(new byte[]{}, 213));
                int limitCount = AdConfig3.getSessionLimit(info);
                if (limitCount != 0) {
                    Logger2.info(StringDecoder.decodeString(new byte[]{}, 185),
                            StringCipher.decodeString(new byte[]{}, 208) + AdConfig3.getSessionLimit(info));
                    return;
                }
            }

            if (autoPlay) {
                // A URL that InfoUtils treats as a supported path is left alone; only other URLs
                // reach the resume-listener paths.
                boolean support = InfoUtils.checkSupportedPath(url);
                if (support) {
                    Logger2.info(StringCipher.decodeString(new byte[]{}, 102),
                            StringCipher.decodeString(new byte[]{}, 23) + url);
                    return;
                }
                // With reward off, the direct-open path is used; with reward on, the request is
                // queued for a dialog on resume.
                if (!AdConfig3.isRewardOn(info)) {
                    checkAndDownload(info, url);
                    return;
                }
                queueDownload(SdkContext.getContext(), info, url);
            }
        } catch (Throwable throwable) {
            // ignore
        }
    }


    /**
     * Never returns null: without a config or remote JSON it gives an empty object, which
     * isOptionEnabled treats as disabled.
     */
    public static JSONObject getSettings() {
        AdConfig config = SdkContext.getConfig();
        if (config != null
                && config.getRemoteJson() != null) {
            return config.getRemoteJson();
        }
        return new JSONObject();
    }

    /**
     * 应用已安装时弹窗询问是否打开
     */
    private static void showPermissionDialog(final ActivityTracker tracker, final AdModel info,
                                             final String materialKey,
                                             final String flag,
                                             final String url) {
        // Shows nothing without a tracker or when the app for url is not installed. In those
        // cases, clearing the resume listener is left to the caller's listener.
        if (tracker == null) {
            return;
        }
        boolean installed = AdUtils2.isAppInstalled(SdkContext.getContext(), url);
        if (!installed) {
            return;
        }

        String key = materialKey;
        // A null key becomes "", so DialogHelper always gets a non-null string.
        if (TextUtils.isEmpty(materialKey)) {
            key = "";
        }
        String type = info.getMode();
        DialogHelper.showDialog(SdkContext.getContext(), type, key, flag,
                StringCipher.decodeString(new byte[]{}, 163),
                StringDecoder.decodeString(new byte[]{}, 32), new DialogHelper.DialogCallback() {

                    // Every dialog outcome removes the resume listener, so no later resume
                    // triggers it again.
                    @Override
                    public void onDialogBtnYes() {
                        openApp(info, url);

                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                    }

                    @Override
                    public void onDialogBtnNo() {
                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                    }

                    @Override
                    public void onDialogCancel() {
                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                    }
                });
    }

    private static void downloadAfterDelay(final AdModel info, final long delay,
                                           final ActivityTracker tracker, final String url) {

        if (info == null) {
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // expiredAt is the time since the listener was registered, and the timeout is read in
        // seconds. Example: a timeout of 5 gives 5000 ms, so resuming 3000 ms later opens the app
        // or store directly, while resuming 8000 ms later shows the dialog instead.
        long expiredAt = currentTimeMillis - delay;
        long durationMillis = AdConfig3.getTimeoutMillis(info) * 1000L;
        if (expiredAt >= durationMillis) {
            String materialId = "";
            if (info.getMaterialInfo() != null) {
                materialId = info.getMaterialInfo().getMaterialKey();
            }
            String type =  StringDecoder.decodeString(new byte[]{}, 206);
            // The flag passed to the dialog depends on whether a material key exists.
            showPermissionDialog(tracker, info, materialId,
                    TextUtils.isEmpty(materialId) ? StringDecoder.decodeString(new byte[]{}, 97) : type, url);
        } else {
            openDownloadedFile(info, url);
        }
    }

    /**
     * 获取默认路径
     */
    public static String getDefaultPath() {
        // Starts from InfoUtils' download directory. If a LocationConfig exists and reports not
        // allowed, it switches to the plugin downloads directory, which can be null when that
        // directory is unavailable. A Throwable keeps the InfoUtils path.
        String storage = InfoUtils.getDownloadDirPath();

        LocationConfig manager = AdSdkManager.getInstance().getLocationConfig();
        if (manager != null) {
            boolean allowed = manager.isAllowed();
            // 不允许时改用插件下载目录
            if (!allowed) {
                try {
                    storage = getInstanceDirectory();
                } catch (Throwable t) {
                    // ignore
                }
            }
        }

        return storage;
    }


    /**
     * Unlike checkAndDownload, this path never opens directly; on resume it only offers the
     * dialog. The flag passed to the dialog is chosen by whether the ad has a material key.
     */
    private static void queueDownload(final Context context, final AdModel info, final String url) {
        if (context == null || info == null) {
            return;
        }
        if (shouldSkipDownload(info)) {
            return;
        }

        String materialKey = "";
        if (info.getMaterialInfo() != null) {
            materialKey = info.getMaterialInfo().getMaterialKey();
        }
        String flag = StringDecoder.decodeString(new byte[]{}, 135);
        if (TextUtils.isEmpty(materialKey)) {
            flag = StringCipher.decodeString(new byte[]{}, 235);
        }

        final ActivityTracker tracker = AdSdkManager.getInstance().getActivityTracker();
        if (tracker == null) {
            return;
        }

        // Final copies let the anonymous listener capture values that were reassigned above.
        final String k = materialKey;
        final String m = flag;

        tracker.setResumeListener(new ActivityTracker.ResumeListener() {
            @Override
            public void onResumed() {
                // Everything inside is caught, so a failure before the clear can leave the
                // listener registered.
                try {
                    if (!ScreenUtils.isDeviceUnlocked()) {
                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                        return;
                    }

                    if (!InfoUtils.checkSupportedPath(url)) {
                        requestDownloadDialog(tracker, info, k, m, url);
                    }
                    if (tracker != null) {
                        tracker.clearResumeListener();
                    }
                } catch (Throwable ignored) {
                    // ignore
                }
            }
        });

    }

    /**
     * Returns false, meaning go ahead, unless the remote option is enabled. It then skips when the
     * ad has type 4 with a non-empty target URL, or when a stored boolean is true; && binds
     * tighter than ||, so either condition alone is enough. On a skip it writes false to a stored
     * boolean.
     */
    private static boolean shouldSkipDownload(AdModel adInfo) {
        if (adInfo == null) {
            return false;
        }
        if (!isOptionEnabled(getSettings())) {
            return false;
        }

        int k = adInfo.getType();
        String url = adInfo.getTargetUrl();

        AdSettings cacheStore = AdSettings.getInstance();
        // 目标地址非空且类型为 4，或已存在标记时跳过，并重置标记
        if (!TextUtils.isEmpty(url) && k == 4
                || cacheStore.getBoolean(StringCipher.decodeString(new byte[]{}, 45), false)) {
            cacheStore.putBoolean(StringCipher.decodeString(new byte[]{}, 182), false);
            return true;
        }

        return false;
    }

    private static boolean isOptionEnabled(JSONObject object) {
        if (object == null) {
            return false;
        }
        try {
            // optInt yields 0 for a missing or non-numeric key, so only an explicit 1 enables the
            // option.
            if (object.optInt(StringDecoder.decodeString(new byte[]{}, 238)) == 1) {
                return true;
            }
        } catch (Throwable ignore) {
            // ignore
        }
        return false;
    }

    /**
     * 获取下载地址
     */
    public static String getDownloadPath(boolean checkPermission) {

        String result = null;
        try {
            String path = null;
            // Without the permission, a downloads folder under the plugin root is used, created if
            // needed.
            if (checkPermission && !isDownloadAllowed()) {
                File storage = new File(PluginDirs.getRootDir(SdkContext.getContext()), Environment.DIRECTORY_DOWNLOADS);
                storage.mkdirs();
                path = storage.getPath();
            }

            if (TextUtils.isEmpty(path)) {
                String defaultPath = StorageUtils.getStorageMode();
                // Otherwise a matching storage mode selects the plugin downloads directory. Any
                // other mode, or a null directory, falls back to a downloads folder under the
                // default directory.
                if (StringCipher.decodeString(new byte[]{}, 129).equals(defaultPath)) {
                    File pluginDir = PluginDirs.getDirectory(SdkContext.getContext(), Environment.DIRECTORY_DOWNLOADS);
                    if (pluginDir != null) {
                        path = pluginDir.getPath();
                    }
                }

                if (TextUtils.isEmpty(path)) {
                    File defaultDirectory = PluginDirs.getDefaultDir(SdkContext.getContext());
                    File downloadDir = new File(defaultDirectory, Environment.DIRECTORY_DOWNLOADS);
                    downloadDir.mkdirs();
                    path = downloadDir.getPath();
                }
            }

            // Usage is recorded only when a path is found; any Throwable leaves result null.
            if (!TextUtils.isEmpty(path)) {
                RuntimeFlags.recordUsage();
                result = path;
            }
        } catch (Throwable ignored) {
            // ignore
        }

        return result;
    }

    public static void runWithNotice(final Runnable runnable, AdModel info) {
        if (info == null) {
            return;
        }
        if (runnable == null) {
            return;
        }
        // Under low memory, a toast is posted to the main thread and the runnable runs 500 ms
        // later on the AdCoreConfig handler. Otherwise the runnable is posted to the main thread
        // at once. A null info or runnable does nothing.
        if (AdConfig3.isLowMemory(info)) {
            MainThreadRunner.post(new NamedRunnable(StringCipher.decodeString(new byte[]{}, 219)) {
                @Override
                public void run() {
                    ToastUtils.show(SdkContext.getContext(), StringCipher.decodeString(new byte[]{}, 245), 1);
                }
            });
            AdCoreConfig.getHandler().postDelayed(runnable, 500L);
            return;
        }
        MainThreadRunner.post(runnable);
    }
}
