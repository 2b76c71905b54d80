/*
 * Serves WebView requests from files extracted for a downloaded package, by turning a cached index
 * entry into a WebResourceResponse. interceptRequest drives the flow. loadEntry looks the url up
 * in a process-wide entry map; on a miss it parses the package's JSON index file, registers its
 * entries and remembers one host for the package name. interceptRequest then checks that the entry
 * has a file path and an allowed mime type, opens the file and hands the stream to buildResponse.
 * Every failure path returns null and leaves a reason in reportInfo.msg.
 */
package com.kwad.sdk.core.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.webview.cache.model.ResourceEntry;
import com.kwad.sdk.core.webview.cache2.WebViewFileUtils;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;
import com.kwad.sdk.core.webview.cache2.UrlWhitelist;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.download.info.ApkInfo;
import com.kwad.sdk.utils.FileUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.binding.mapper.logging.LogManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebResourceCache {
    /**
     * Both maps are static and concurrent, so entries and hosts outlive a single call for the life
     * of the process. Entries are keyed by the decimal string of the key's hashCode, so two keys
     * with equal hash codes share one slot and the later put replaces the earlier one.
     */
    private static final Map<String, ResourceEntry> entriesByHash = new ConcurrentHashMap<>();
    /**
     * Holds one host per package name, so loadEntry can build the lookup key without reading the
     * index again.
     */
    private static final Map<String, String> hostsByPackage = new ConcurrentHashMap<>();

    /**
     * The lookup key is the host followed by the url's path, with scheme, query and fragment
     * dropped. For host h and a url whose path is /js/a.js it yields h/js/a.js, which matches only
     * an index entry whose JSON key has the same host-plus-path form.
     */
    private static String buildCacheKey(String host, String url) {
        StringBuilder newBuilder = app.text.app.core.impl.BuilderDecoder.newBuilder(host);
        newBuilder.append(Uri.parse(url).getPath());
        return newBuilder.toString();
    }

    /**
     * Empty values are skipped, which also keeps nulls out of the ConcurrentHashMap, since it
     * rejects them.
     */
    private static void cacheHost(String packageName, String host) {
        if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(packageName)) {
            hostsByPackage.put(packageName, host);
        }
    }

    /**
     * Header values come from the entry's stored fields. The stream is not closed here; it passes
     * to the returned response. The status and reason phrase must be ones the platform constructor
     * accepts, or it throws.
     */
    private static WebResourceResponse buildResponse(InputStream inputStream, ResourceEntry resourceEntry) {
        String mimeType = resourceEntry.mimeType;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 10), resourceEntry.headers.lastModified);
        hashMap.put(app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 40), com.common.text.codec.TextCodec.decode(new byte[0], 123));
        hashMap.put(app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 83), resourceEntry.headers.etag);
        hashMap.put(com.common.text.codec.TextCodec.decode(new byte[0], 75), mimeType);
        hashMap.put(app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 146), resourceEntry.headers.accessControlAllowOrigin);
        hashMap.put(app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 90), com.common.text.codec.TextCodec.decode(new byte[0], 163));
        return new WebResourceResponse(resourceEntry.mimeType, "", resourceEntry.status, com.common.text.codec.TextCodec.decode(new byte[0], 123), hashMap, inputStream);
    }

    // Returns the cached entry for the url; on a miss, reads the package's resource index and registers its entries.
    private static ResourceEntry loadEntry(Context context, ApkInfo apkInfo, String url, WebViewLoadReporter.ReportInfo reportInfo)
            throws IOException, JSONException {
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        try {
            // A known host allows a fast path straight from the map. If the host is known but the
            // url is missing, the whole index is read again.
            String host = getCachedHost(apkInfo.packageName);
            ResourceEntry resourceEntry;
            if (!TextUtils.isEmpty(host)) {
                resourceEntry = getEntry(buildCacheKey(host, url));
            } else {
                resourceEntry = null;
            }
            if (resourceEntry != null) {
                return resourceEntry;
            }
            // The index file lives in a directory derived from the package md5. A null path, a
            // missing file or empty content each return null with a reason in reportInfo.msg.
            String path = WebViewFileUtils.getDirFilePathSuffixed(context, apkInfo.md5);
            if (path == null) {
                reportInfo.msg = app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 87);
                return null;
            }
            File file = new File(path);
            if (!file.exists()) {
                reportInfo.msg = new StringBuilder(com.common.text.codec.TextCodec.decode(new byte[0], 28)).append(path).toString();
                return null;
            }
            fileInputStream = new FileInputStream(file);
            inputStreamReader = new InputStreamReader(fileInputStream);
            String json = StreamUtils.readString(inputStreamReader);
            if (TextUtils.isEmpty(json)) {
                reportInfo.msg = app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 14);
                return null;
            }
            // A value that is not a JSON object makes getJSONObject throw JSONException, which
            // stops the loop after earlier entries are already registered; interceptRequest
            // catches it.
            JSONObject jsonObject = new JSONObject(json);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject item = jsonObject.getJSONObject(key);
                ResourceEntry entry = new ResourceEntry();
                entry.parseJson(item);
                // The key is prefixed and parsed as a Uri only to extract its host. After the
                // loop, host holds the host of the last key iterated, and that single value is
                // cached for the package.
                host = entry.host = Uri.parse(new StringBuilder(com.common.text.codec.TextCodec.decode(new byte[0], 245)).append(key).toString()).getHost();
                // The served file sits in the package directory, with the key as its relative
                // name.
                entry.filePath = WebViewFileUtils.getDirFilePath(context, apkInfo.md5) + com.common.text.codec.TextCodec.decode(new byte[0], 124) + key;
                if (TextUtils.isEmpty(entry.mimeType)) {
                    // When the index gives no mime type, it is guessed from the file name's
                    // extension. It may stay null if the extension is unknown.
                    entry.mimeType = URLConnection.getFileNameMap().getContentTypeFor(entry.filePath);
                }
                putEntry(key, entry);
            }
            cacheHost(apkInfo.packageName, host);
            // The lookup repeats with the freshly cached host, so a url absent from the index
            // still yields null.
            return getEntry(buildCacheKey(host, url));
        } finally {
            // Closing in finally releases the file on every return and on exceptions.
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(inputStreamReader);
        }
    }

    /**
     * Checks run in order: entry lookup, non-empty file path, whitelisted mime type, then opening
     * the file. The first failure returns null, and reportInfo.msg says which step failed. silent
     * suppresses only debug logging, not the report message.
     */
    @Nullable
    public static WebResourceResponse interceptRequest(Context context, String url, ApkInfo apkInfo, WebViewLoadReporter.ReportInfo reportInfo, boolean silent) {
        ResourceEntry resourceEntry;
        try {
            resourceEntry = loadEntry(context, apkInfo, url, reportInfo);
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
            reportInfo.msg = new StringBuilder(app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 57)).append(LogManager.getStackTraceString(e)).toString();
            resourceEntry = null;
        }
        if (resourceEntry == null) {
            // The message is logged before the default is filled in, so an empty reason is logged
            // as empty.
            logDebug(silent, reportInfo.msg);
            if (TextUtils.isEmpty(reportInfo.msg)) {
                reportInfo.msg = com.common.text.codec.TextCodec.decode(new byte[0], 100);
            }
            return null;
        } else if (TextUtils.isEmpty(resourceEntry.filePath)) {
            StringBuilder append = new StringBuilder(com.common.text.codec.TextCodec.decode(new byte[0], 154)).append(url);
            logDebug(silent, app.text.app.core.impl.BuilderDecoder.decodeWithBuilder(new byte[0], 175, append));
            reportInfo.msg = com.common.text.codec.TextCodec.decode(new byte[0], 74);
            return null;
        } else if (!UrlWhitelist.isInWhiteList(resourceEntry.mimeType)) {
            StringBuilder append2 = new StringBuilder(com.common.text.codec.TextCodec.decode(new byte[0], 17)).append(resourceEntry.mimeType);
            logDebug(silent, app.text.app.core.impl.BuilderDecoder.decodeWithBuilder(new byte[0], 180, append2));
            StringBuilder append3 = new StringBuilder(com.common.text.codec.TextCodec.decode(new byte[0], 110)).append(resourceEntry.mimeType);
            reportInfo.msg = app.text.app.core.impl.BuilderDecoder.decodeWithBuilder(new byte[0], 112, append3);
            return null;
        } else {
            BufferedInputStream openBufferedStream = FileUtils.openBufferedStream(resourceEntry.filePath);
            // A null stream means the file could not be opened even though the index names it.
            if (openBufferedStream != null) {
                return buildResponse(openBufferedStream, resourceEntry);
            }
            StringBuilder append4 = new StringBuilder(com.common.text.codec.TextCodec.decode(new byte[0], 18)).append(url);
            logDebug(silent, app.text.app.core.impl.BuilderDecoder.decodeWithBuilder2(new byte[0], 152, append4));
            reportInfo.msg = new StringBuilder(app.text.decode.core.impl.StringDecoder.decodeString(new byte[0], 119)).append(resourceEntry.filePath).toString();
            return null;
        }
    }

    private static void logDebug(boolean silent, String message) {
        // Debug output goes through Logger2 under a fixed tag, and only when silent is false.
        if (!silent) {
            Logger2.d(com.common.text.codec.TextCodec.decode(new byte[0], 138), message);
        }
    }

    /**
     * Looks up by the hash string of the key, matching how putEntry stores it. buildCacheKey
     * always returns a built string, so the key here is never null.
     */
    private static ResourceEntry getEntry(String key) {
        return entriesByHash.get(String.valueOf(key.hashCode()));
    }

    private static String getCachedHost(String packageName) {
        return hostsByPackage.get(packageName);
    }

    private static void putEntry(String key, ResourceEntry resourceEntry) {
        entriesByHash.put(String.valueOf(key.hashCode()), resourceEntry);
    }
}
