/*
 * Collects load timings for each scene as JSON objects in the static pageCache map and sends
 * hybrid-package and WebView load reports through CommercialReporter. The record methods and
 * handleJsonResult add timestamped keys to a scene's object, which is created on first use. When a
 * load result arrives with a url, handleJsonResult reports success or failure, and afterwards the
 * scene's entry is removed. reportLoadStatus and reportLoadFailed instead read a start time that
 * PackageDownloader stores in ApkInfo's file size field. pageCache and firstLoad are plain static
 * fields with no synchronization.
 */
package com.kwad.sdk.core.webview.cache2;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache.H5PreloadManager;
import com.kwad.sdk.download.info.ApkInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class WebViewLoadReporter {
    /**
     * Stays true until the first recordFirstLoad call in the process, whatever the scene, and is
     * false from then on.
     */
    public static boolean firstLoad = true;

    public static final class ReportInfo {
        public String msg;
    }

    public static void reportLoadStatus(ApkInfo apkInfo, int state) {
        long endTime = System.currentTimeMillis();
        // 藏匿一个开始时间于此
        long interval = endTime - apkInfo.getFileSize();
        CommercialReporter.report
                (
                        oO0Ooo.oO0Ooo(new byte[]{}, 94),
                        new HybridLoadMsg()
                                .setSceneId(apkInfo.packageName)
                                .setH5Version(apkInfo.version)
                                .setLoadType(apkInfo.loadType)
                                .setState(state)
                                .setPackageUrl(apkInfo.packageUrl)
                                .setInterval(String.valueOf(interval))
                );
    }

    public static void recordValue(String sceneId, String msg) {
        JSONObject cacheJson = getOrCreateCacheJson(sceneId);
        // The key is a constant prefix followed by msg, and the value is the current time in
        // milliseconds. Recording the same msg again overwrites the earlier time.
        JsonUtils.putValue(cacheJson, oO.oO0Ooo(new byte[]{}, 119) + msg, System.currentTimeMillis());
    }

    private static void reportSuccess(String url, String sceneId) {
        // failReason 此处为 无
        reportWebViewLoad(url, sceneId, 1, "");
    }

    public static void reportFailure(String url, String failReason) {
        // Passes "" as the scene id, so reportWebViewLoad reads and then removes the "" entry. If
        // there is no such entry, it reports interval -3 and an empty cost time.
        reportWebViewLoad(url, "", 2, failReason);
    }

    public static void recordEventTime(String sceneId, String tag, String url) {
        String shortUrl = url;
        // When url contains a marker, only the text after the last occurrence of a second marker
        // is kept. If the second marker is absent, lastIndexOf gives -1 and -1 + 1 = 0, so the
        // whole url is kept. A null url throws NullPointerException.
        if (url.contains(oO0Ooo.oO0Ooo(new byte[]{}, 28))) {
            shortUrl = url.substring(url.lastIndexOf(oO.oO0Ooo(new byte[]{}, 225)) + 1);
        }
        JSONObject json = getOrCreateCacheJson(sceneId);
        StringBuilder builder = new StringBuilder(oO0Ooo.oO0Ooo(new byte[]{}, 69)).append(tag);
        // The key is built by a helper from the prefix, tag and shortened url, and the value is
        // the current time.
        JsonUtils.putValue(json,
                oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.oOooOO0o(new byte[]{-127}, 79, builder, shortUrl),
                System.currentTimeMillis());
    }

    public static void recordEventTimeRaw(String sceneId, String tag, String url) {
        String shortUrl = url;
        // Same flow as recordEventTime, but it uses different marker and prefix constants and a
        // different key helper.
        if (url.contains(oO.oO0Ooo(new byte[]{}, 160))) {
            shortUrl = url.substring(url.lastIndexOf(oO0Ooo.oO0Ooo(new byte[]{}, 54)) + 1);
        }
        JSONObject json = getOrCreateCacheJson(sceneId);
        StringBuilder builder = new StringBuilder(oO.oO0Ooo(new byte[]{}, 23)).append(tag);
        JsonUtils.putValue(json,
                oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o0O00o0o(new byte[]{}, 202, builder, shortUrl),
                System.currentTimeMillis());
    }

    /**
     * Creates and stores the object lazily, so any record call for a new scene starts that scene's
     * entry.
     */
    private static JSONObject getOrCreateCacheJson(String sceneId) {
        JSONObject eventsCache = WebViewLoadReporter.pageCache.get
                        (sceneId);
        if (eventsCache == null) {
            eventsCache = new JSONObject();
            WebViewLoadReporter.pageCache.put(sceneId, eventsCache);
        }
        return eventsCache;
    }

    private static void removeCache(String sceneId) {
        WebViewLoadReporter.pageCache.remove(sceneId);
    }

    public static void recordFirstLoad(String sceneId) {
        JSONObject cacheJson = getOrCreateCacheJson(sceneId);
        long timeSdkStart = H5PreloadManager.getInstance().getInitTime();
        long interval = -1;
        // The interval stays -1 when the SDK init time is not positive, which means it was not
        // recorded.
        if (timeSdkStart > 0) {
            interval = System.currentTimeMillis() - timeSdkStart;
        }
        JsonUtils.putValue(cacheJson, oO.oO0Ooo(new byte[]{}, 113), System.currentTimeMillis());
        // Stores the milliseconds elapsed since SDK init, or -1.
        JsonUtils.putValue(cacheJson, oO.oO0Ooo(new byte[]{}, 99), interval);
        JsonUtils.putValue
                (
                        cacheJson,
                        oO0Ooo.oO0Ooo(new byte[]{}, 147),
                        WebViewLoadReporter.firstLoad ? 1 : 2
                );
        WebViewLoadReporter.firstLoad = false;
    }

    public static void reportLoadFailed(ApkInfo info, int state, int failState, String failReason) {
        long endTime = System.currentTimeMillis();
        // 藏匿一个开始时间于此
        long interval = endTime - info.getFileSize();
        CommercialReporter.report
                (
                        oO.oO0Ooo(new byte[]{}, 23),
                        new HybridLoadMsg()
                                .setSceneId(info.packageName)
                                .setH5Version(info.version)
                                .setLoadType(info.loadType)
                                .setState(0)
                                .setPackageUrl(info.packageUrl)
                                .setFailState(failState)
                                .setInterval(String.valueOf(interval))
                                .setFailReason(failReason)
                );
    }

    /**
     * 上报 H5 的加载结果
     *
     * @param url      打开的url
     * @param state    成功与否
     * @param interval 加载耗时 时长
     */
    public static void reportLoadResult(String url, String sceneId, int state, String failReason, long interval) {
        String tag = oO.oO0Ooo(new byte[]{}, 18);
        if (state == 2) {
            tag = oO.oO0Ooo(new byte[]{}, 165);
        }
        // Values above 60 000 ms or below 0 are sent as -1. For example, 75 000 becomes -1, while
        // 59 000 is sent as "59000".
        if (interval > 60_000 || interval < 0) {
            interval = -1;
        }
        CommercialReporter.reportResult
                (
                        tag,
                        new HybridLoadMsg()
                                .setSceneId(sceneId)
                                .setUrl(url)
                                .setState(state)
                                .setInterval(String.valueOf(interval))
                                .setFailReason
                                        (
                                                failReason
                                        )
                );
    }

    public static void handleJsonResult(String url, String sceneId, String key, String value) {
        JSONObject cacheJson = getOrCreateCacheJson(sceneId);
        // Every call records a timestamp under a prefixed key. Parsing happens only for one
        // specific key with a non-empty value; otherwise the scene entry is kept.
        JsonUtils.putValue(cacheJson, oO0Ooo.oO0Ooo(new byte[]{}, 234) + key, System.currentTimeMillis());
        boolean isLoad = key.equals(oO.oO0Ooo(new byte[]{}, 151));
        if (!isLoad || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            JSONObject resultJson = new JSONObject(value);
            // optInt returns 0 when the field is missing, and 0 later counts as a failure.
            int state = resultJson.optInt(oO.oO0Ooo(new byte[]{}, 224));
            String failReason = resultJson.optString(oO0Ooo.oO0Ooo(new byte[]{}, 169), "");
            String jStr = resultJson.optString(oO0Ooo.oO0Ooo(new byte[]{}, 74), "");
            if (!TextUtils.isEmpty(jStr)) {
                JSONObject jData = new JSONObject(jStr);
                Iterator<String> keys = jData.keys();
                while (keys.hasNext()) {
                    String keyJson = keys.next();
                    // Fields from the nested JSON string are copied into the scene's object,
                    // overwriting keys with the same name. They then appear in the reported cost
                    // time.
                    cacheJson.put(keyJson, jData.opt(keyJson));
                }
            }
            // Returning here still runs the finally block, so the entry is removed without any
            // report being sent.
            if (TextUtils.isEmpty(url)) return;
            // Only state 1 counts as success. Every other value, including a missing one, is
            // reported as a failure with failReason.
            if (state == 1) {
                reportSuccess(url, sceneId);
            } else {
                reportFailure(url, failReason);
            }
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        } finally {
            // Removal also happens after a parse error, so a scene's timings are dropped once its
            // result has been handled.
            removeCache(sceneId);
        }
    }

    private static void reportWebViewLoad(String url, String sceneId, int state, String failReason) {
        JSONObject data = pageCache.get(sceneId);
        long interval;
        // Interval codes: -3 means there is no entry, -2 means there is no positive start time,
        // and -1 means the elapsed time is outside 0..100 000 ms. For example, a start of 5000 and
        // a current time of 8200 give 3200.
        if (data == null) {
            interval = -3;
        } else {
            long start = data.optLong(oO.oO0Ooo(new byte[]{}, 104));
            if (start <= 0) {
                interval = -2;
            } else {
                interval = System.currentTimeMillis() - start;
                if (interval > 100_000 || interval < 0) {
                    interval = -1;
                }
            }
        }
        String tag = oO0Ooo.oO0Ooo(new byte[]{}, 6);
        if (state == 2) {
            tag = oO.oO0Ooo(new byte[]{}, 95);
        }
        String costTime = "";
        if (data != null) {
            // The scene's whole JSON object, with all recorded keys, is sent as the cost time.
            costTime = data.toString();
        }
        CommercialReporter.report
                (
                        tag,
                        new WebViewLoadMsg()
                                .setUrl(url)
                                .setState(state)
                                .setCostTime(costTime)
                                .setInterval(String.valueOf(interval))
                                .setFailReason(failReason)
                );
        // The entry is removed after sending, so a second report for the same scene gets -3.
        removeCache(sceneId);
    }

    /**
     * Keyed by scene id. HashMap accepts the "" key that reportFailure uses, and a null key as
     * well.
     */
    public static final Map<String, JSONObject> pageCache = new HashMap<>();


}
