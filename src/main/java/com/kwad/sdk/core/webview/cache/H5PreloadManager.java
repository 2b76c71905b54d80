/*
 * Serves WebView resource requests from locally stored offline H5 packages and keeps those
 * packages in step with the remote SDK configuration. init runs once and queues a background task.
 * If the preload switch is on, that task reloads the persisted package list, starts preloading,
 * and registers a network listener that preloads again when Wi-Fi or mobile data comes up.
 * Preloading compares configured packages with the persisted list, deletes packages no longer
 * configured, rewrites the list file and downloads what is missing. shouldInterceptRequest finds a
 * package by the URL's scene id, or tries every ready scene when there is none, and hands the
 * match to WebResourceCache. The file read, sync, write and lookup paths synchronize on the
 * mPreloadItems list itself.
 */
package com.kwad.sdk.core.webview.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.ItemFactory;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.config.ConfigKeys;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.webview.download.PackageDownloader;
import com.kwad.sdk.core.webview.download.PackageValidator;
import com.kwad.sdk.core.webview.cache2.WebViewFileUtils;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.download.info.AdSceneInfo;
import com.kwad.sdk.download.info.ApkInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ExceptionCollector;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.NetworkUtil;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.binding.mapper.logging.LogManager;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONArray;
import org.json.JSONObject;

public class H5PreloadManager {
    @SuppressLint("StaticFieldLeak")
    private static volatile H5PreloadManager sInstance;
    /**
     * Taken from ServiceProvider.getContext() in init, not from init's argument; it is null until
     * init runs and is used for file paths, Wi-Fi checks and package validation.
     */
    private Context mContext;
    /**
     * Guards against a second init, and makes shouldInterceptRequest return null before init has
     * been called.
     */
    private volatile boolean mHasInit = false;
    /**
     * Stays 0 unless the background init task found the preload switch enabled.
     */
    private long initTime;

    /**
     * Packages known to be on disk, mirrored to the cache file by writePackageListToFile. The list
     * is copy-on-write, so removing items inside the for-each loops below iterates a snapshot and
     * does not throw ConcurrentModificationException.
     */
    private final List<ApkInfo> mPreloadItems = new CopyOnWriteArrayList<>();
    /**
     * Scene ids that loadReadyResource tries in turn for URLs carrying no scene id. It is rebuilt
     * from resumable packages on each read or write of the list file, and loadWebResource appends
     * to it.
     */
    private final List<String> mReadySceneIds = new CopyOnWriteArrayList<>();
    /**
     * Scene ids with a download in flight, checked by downloadPackage so the same scene is not
     * fetched twice at once.
     */
    private final List<String> mDownloadingSceneIds = new CopyOnWriteArrayList<>();

    private H5PreloadManager() {
    }

    public static H5PreloadManager getInstance() {
        if (sInstance == null) {
            synchronized (H5PreloadManager.class) {
                if (sInstance == null) {
                    sInstance = new H5PreloadManager();
                }
            }
        }
        return sInstance;
    }

    @Nullable
    private List<ApkInfo> loadConfigItems() {
        // Flattens every configured scene's package list into one list. Each package is stamped
        // with its scene id and file info before the isValid filter. The result is null when the
        // config or its scene list is missing, and empty when no package passes.
        SdkConfigData config = SdkConfig2.getSdkConfigData();
        if (config == null) {
            return null;
        }
        List<AdSceneInfo> sceneList = config.h5PreloadConfigs;
        if (sceneList == null) {
            return null;
        }
        List<ApkInfo> list = new ArrayList<>();
        for (AdSceneInfo sceneInfo : sceneList) {
            if (sceneInfo != null && sceneInfo.packageList != null) {
                for (ApkInfo info : sceneInfo.packageList) {
                    fillPackageInfo(info, sceneInfo);
                    if (info.isValid()) {
                        list.add(info);
                    }
                }
            }
        }
        return list;
    }

    private void fillPackageInfo(ApkInfo info, AdSceneInfo sceneInfo) {
        // The scene id is stored as packageName, which is the key every lookup in this class
        // matches on.
        info.packageName = sceneInfo.sceneId;
        if (!TextUtils.isEmpty(info.packageUrl)) {
            // The name parsed from the package URL serves as both md5 and file name; if none can
            // be parsed, md5 and filePath keep their previous values.
            String md5 = WebViewFileUtils.parseFileNameFromUrl(info.packageUrl);
            if (!TextUtils.isEmpty(md5)) {
                info.md5 = md5;
                info.filePath = WebViewFileUtils.getFilePathBuilt(mContext, md5);
            }
        }
    }

    /**
     * Synchronized and guarded by mHasInit so only the first call with a non-null context does
     * anything; all file and network work happens on a TaskExecutor task.
     */
    public final synchronized void init(final Context context) {
        if (mHasInit || context == null) {
            return;
        }
        mContext = ServiceProvider.getContext();
        // Set before the background task runs, so even with the switch disabled the manager counts
        // as initialised and shouldInterceptRequest proceeds.
        mHasInit = true;
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                try {
                    if (!SdkConfig2.isEnabled(ConfigKeys.H5_PRELOAD_SWITCH)) {
                        return;
                    }
                    initTime = System.currentTimeMillis();
                    // The persisted list is loaded first so requests can be served from packages
                    // already on disk while the asynchronous preload runs.
                    readPackageListFromFile(context);
                    preloadPendingPackages();
                    NetworkMonitor.getInstance().registerListener(mContext, mNetworkListener);
                } catch (Throwable e) {
                    ServiceProvider.get(ExceptionCollector.class).gatherException(e);
                }
            }
        });
    }

    public final long getInitTime() {
        return initTime;
    }

    private final NetworkMonitor.NetworkStateListener mNetworkListener = new NetworkMonitor.NetworkStateListener() {
        @Override
        public void onNetworkStateChanged(NetworkMonitor.NetworkState state) {
            // Only Wi-Fi and mobile states trigger a preload; any other state does nothing.
            if (state == NetworkMonitor.NetworkState.NETWORK_WIFI ||
                    state == NetworkMonitor.NetworkState.NETWORK_MOBILE) {
                preloadPendingPackages();
            }
        }
    };

    public final void preloadPendingPackages() {
        // Returns at once when preloading is not allowed; otherwise the config fetch, sync and
        // downloads run on a background task.
        if (!SdkConfig2.isPreloadAllowed()) {
            return;
        }
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                try {
                    // 1. 获取配置信息
                    final List<ApkInfo> list = loadConfigItems();
                    // With no config or no valid packages, the sync is skipped and the on-disk
                    // list is left unchanged.
                    if (list == null || list.isEmpty()) {
                        return;
                    }
                    // 2. 比对内存、本地文件信息
                    syncPackageList(list);
                    // 3. 开启离线包下载
                    for (ApkInfo data : list) {
                        // After syncPackageList, list holds only configured packages that are not
                        // yet on disk. Only packageType 1 is fetched: loadType 1 downloads on any
                        // network, and loadType 2 only on Wi-Fi. For example, packageType 1 with
                        // loadType 2 on mobile data is skipped and retried on a later preload.
                        if (data.packageType == 1 && (data.loadType == 1 ||
                                (data.loadType == 2 && NetworkUtil.isWifiConnected(mContext)))) {
                            downloadPackage(data);
                        }
                    }
                } catch (Throwable e) {
                    ServiceProvider.get(ExceptionCollector.class).gatherException(e);
                }
            }
        });
    }

    @Deprecated
    private static List<ApkInfo> parseItems(String data, @NonNull ItemFactory<ApkInfo> factory) {
        List<ApkInfo> list = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return list;
        }
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ApkInfo item = factory.createInstance();
                item.parseJson(jsonObject);
                list.add(item);
            }
        } catch (Throwable t) {
        }
        return list;
    }

    /**
     * mPreloadItems is replaced only when the file exists and was read; a read error leaves list
     * null and the in-memory items untouched.
     */
    private void readPackageListFromFile(Context context) {
        synchronized (mPreloadItems) {
            List<ApkInfo> list = null;
            FileInputStream inputStream = null;
            try {
                final File file = WebViewFileUtils.createCacheFile(context);
                if (FileUtils.fileExists(file)) {
                    inputStream = new FileInputStream(file);
                    list = parseItems(StreamUtils.readString(new InputStreamReader(inputStream)),
                            new ItemFactory<ApkInfo>() {
                                @Override
                                public ApkInfo createInstance() {
                                    return new ApkInfo();
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(inputStream);
            }

            if (list != null) {
                mPreloadItems.clear();
                mPreloadItems.addAll(list);
            }
            // 查看资源文件是否存在
            mReadySceneIds.clear();
            // Items whose unpacked directory is missing are removed. The ready list is refilled
            // here from each item's resumable flag.
            for (ApkInfo item : mPreloadItems) {
                String filePath = WebViewFileUtils.getDirFilePathSuffixed(mContext, item.md5);
                if (!FileUtils.pathExists(filePath)) {
                    mPreloadItems.remove(item);
                }
                if (item.resumable) {
                    mReadySceneIds.add(item.packageName);
                }
            }
        }
    }

    /**
     * Reconciles stored packages with config. A stored package that is still configured and
     * present on disk is removed from configItems so it is not downloaded again. A stored package
     * no longer configured has its file deleted and is dropped. configItems is the caller's list
     * and is changed in place; contains and remove go through ApkInfo's equals.
     */
    private void syncPackageList(final List<ApkInfo> configItems) {
        synchronized (mPreloadItems) {
            readPackageListFromFile(mContext);
            for (ApkInfo item : mPreloadItems) {
                if (configItems.contains(item)) {
                    final String filePath = WebViewFileUtils.getDirFilePathSuffixed(mContext, item.md5);
                    if (FileUtils.pathExists(filePath)) {
                        configItems.remove(item);
                    }
                } else {
                    FileUtils.deleteFile(new File(item.filePath));
                    mPreloadItems.remove(item);
                }
            }
            // Saving after the loop keeps the file in step with the pruned in-memory list.
            writePackageListToFile(mContext);
        }
    }

    /**
     * Overwrites the cache file with the whole list as a JSON array. It then rebuilds
     * mReadySceneIds from resumable items, which also discards ids that loadWebResource had added.
     */
    private void writePackageListToFile(Context context) {
        synchronized (mPreloadItems) {
            FileOutputStream fos = null;
            try {
                final File packageListFile = WebViewFileUtils.createCacheFile(context);
                final String jsonString = JsonUtils.toJsonArray(mPreloadItems).toString();
                fos = new FileOutputStream(packageListFile);
                fos.write(jsonString.getBytes());
            } catch (Exception e) {
                // A write failure is only logged; the ready list below is still rebuilt.
                Logger2.e(oO.oO0Ooo(new byte[]{}, 15), oO0Ooo.oO0Ooo(new byte[]{}, 58));
            } finally {
                IoUtils.closeQuietly(fos);
            }
            mReadySceneIds.clear();
            for (ApkInfo item : mPreloadItems) {
                if (item.resumable) {
                    mReadySceneIds.add(item.packageName);
                }
            }
        }
    }

    @Nullable
    public final WebResourceResponse shouldInterceptRequest(String url, String tag) {
        // Returning null lets the WebView load the URL from the network as usual.
        if (!mHasInit) {
            return null;
        }
        // A URL naming a scene is served from that scene's package, with timing recorded around
        // the load; any other URL is tried against every ready scene.
        String sceneId = WebViewFileUtils.parseQueryParam(url);
        WebResourceResponse response;
        if (!TextUtils.isEmpty(sceneId)) {
            WebViewLoadReporter.recordEventTime(tag, sceneId, url);
            response = loadWebResource(sceneId, url);
            WebViewLoadReporter.recordEventTimeRaw(tag, sceneId, url);
        } else {
            response = loadReadyResource(url);
        }
        return response;
    }

    private WebResourceResponse loadWebResource(String sceneId, String url) {
        final long startTime = System.currentTimeMillis();
        try {
            final WebViewLoadReporter.ReportInfo reportInfo = new WebViewLoadReporter.ReportInfo();
            // Marks the scene as ready so later URLs without a scene id also try this package.
            mReadySceneIds.add(sceneId);
            WebResourceResponse response = loadPackageResource(sceneId, url, reportInfo, false);
            // Outcomes are sent to the reporter with code 1 when a response was served and code 2
            // when none was served or an exception was thrown, together with the elapsed
            // milliseconds.
            final long duration = System.currentTimeMillis() - startTime;
            if (response != null) {
                Logger2.d(oO.oO0Ooo(new byte[]{}, 79), oO0Ooo.oO0Ooo(new byte[]{}, 27) + duration
                        + oO0Ooo.oO0Ooo(new byte[]{}, 68) + url);
                WebViewLoadReporter.reportLoadResult(url, sceneId, 1, "", duration);
            } else {
                Logger2.d(oO.oO0Ooo(new byte[]{}, 8), oO.oO0Ooo(new byte[]{}, 226) + reportInfo.msg
                        + oO0Ooo.oO0Ooo(new byte[]{}, 188) + url);
                WebViewLoadReporter.reportLoadResult(url, sceneId, 2, reportInfo.msg, duration);
            }
            return response;
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
            final long duration = System.currentTimeMillis() - startTime;
            WebViewLoadReporter.reportLoadResult(url, sceneId, 2,
                    oO0Ooo.oO0Ooo(new byte[]{}, 34) + LogManager.getStackTraceString(e), duration);
            return null;
        }
    }

    /**
     * Holds the mPreloadItems lock while trying ready scenes in list order with isRawUrl true and
     * returns the first non-null response; no match and errors both give null.
     */
    private WebResourceResponse loadReadyResource(String url) {
        try {
            final WebViewLoadReporter.ReportInfo reportInfo = new WebViewLoadReporter.ReportInfo();
            synchronized (mPreloadItems) {
                for (String sceneId : mReadySceneIds) {
                    final WebResourceResponse response = loadPackageResource(sceneId, url, reportInfo, true);
                    if (response != null) {
                        return response;
                    }
                }
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    private WebResourceResponse loadPackageResource(@NonNull String sceneId, String url,
                                                    WebViewLoadReporter.ReportInfo reportInfo,
                                                    boolean isRawUrl) {
        // If the scene has no stored package, the config decides what happens. An unknown scene
        // only sets the report message. A configured scene gets a background download so a later
        // request can hit the cache, but this request still returns null.
        final ApkInfo packageInfo = findPackageBySceneId(sceneId);
        if (packageInfo == null) {
            final ApkInfo info = findConfigItemBySceneId(sceneId);
            if (info == null) {
                reportInfo.msg = oO0Ooo.oO0Ooo(new byte[]{}, 230);
            } else {
                reportInfo.msg = oO.oO0Ooo(new byte[]{}, 238) + info.loadType;
                scheduleDownload(info);
            }
            return null;
        }
        // With a stored package, the actual file lookup and response building are left to
        // WebResourceCache.
        return WebResourceCache.interceptRequest(mContext, url, packageInfo, reportInfo, isRawUrl);
    }

    private ApkInfo findPackageBySceneId(String sceneId) {
        synchronized (mPreloadItems) {
            // An empty scene id or an empty list returns null without scanning; otherwise the
            // first item whose packageName equals the scene id wins.
            if (TextUtils.isEmpty(sceneId) || mPreloadItems.size() <= 0) {
                return null;
            }
            for (ApkInfo data : mPreloadItems) {
                if (TextUtils.equals(sceneId, data.packageName)) {
                    return data;
                }
            }
            return null;
        }
    }

    private ApkInfo findConfigItemBySceneId(String sceneId) {
        // Reads the config on every call instead of caching it, so a miss sees the current
        // configuration.
        List<ApkInfo> list = loadConfigItems();
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (ApkInfo data : list) {
            if (StringUtils.isEquals(sceneId, data.packageName)) {
                return data;
            }
        }
        return null;
    }

    private void scheduleDownload(@NonNull final ApkInfo packageInfo) {
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                if (packageInfo != null) {
                    downloadPackage(packageInfo);
                }
            }
        });
    }

    private void downloadPackage(@NonNull final ApkInfo packageData) {
        // A scene already downloading, or a package without a URL, starts nothing. The id is added
        // only in onStart, so two calls made before that callback can both pass this check.
        if (mDownloadingSceneIds.contains(packageData.packageName)
                || TextUtils.isEmpty(packageData.packageUrl)) {
            return;
        }
        PackageDownloader.startDownload(packageData, new PackageDownloader.Callback2() {
            @Override
            public void onStart(ApkInfo packageData) {
                mDownloadingSceneIds.add(packageData.packageName);
                Logger2.d(oO0Ooo.oO0Ooo(new byte[]{}, 172), oO.oO0Ooo(new byte[]{}, 242) + packageData.toString());
            }

            @Override
            public void onFinish(ApkInfo packageData) {
                Logger2.d(oO.oO0Ooo(new byte[]{}, 178), oO0Ooo.oO0Ooo(new byte[]{}, 248) + packageData.toString());
                // Only a package that passes validation joins mPreloadItems, is saved to the file
                // and is reported. Whether or not it passes, the scene then leaves the downloading
                // list so a later preload can retry it.
                if (PackageValidator.validate(mContext, packageData)) {
                    Logger2.d(oO0Ooo.oO0Ooo(new byte[]{}, 193), oO0Ooo.oO0Ooo(new byte[]{}, 107) + packageData.toString());
                    mPreloadItems.add(packageData);
                    writePackageListToFile(mContext);
                    WebViewLoadReporter.reportLoadStatus(packageData, 4);
                }
                mDownloadingSceneIds.remove(packageData.packageName);
            }

            @Override
            public void onFail(ApkInfo packData) {
                Logger2.d(oO.oO0Ooo(new byte[]{}, 255), oO.oO0Ooo(new byte[]{}, 184) + packData.toString());
                // A failure only clears the downloading mark, so the next preload or intercept
                // miss can start the download again.
                mDownloadingSceneIds.remove(packData.packageName);
            }
        });
    }
}
