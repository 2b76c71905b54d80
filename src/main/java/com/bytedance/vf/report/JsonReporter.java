/*
 * Sends JSON payloads to an upload URL derived from the transport key, first writing each payload
 * to a cache file. report writes a temp-named cache, adds one field to the object, uploads it and
 * deletes the cache on success. request only writes the cache under a generated file name and
 * returns its path. One lazily created instance holds the Context it was built with.
 */
package com.bytedance.vf.report;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.core.init.SdkRuntime;
import com.bytedance.diagnostics.CacheFileUtils;
import com.bytedance.diagnostics.CachePaths;
import com.shield.text.codec.StringDecoder;

import guard.strings.codec.runtime.decode.ByteStringDecoder;

import org.json.JSONObject;

public class JsonReporter {

    /**
     * The static instance keeps its Context reachable for as long as the class is loaded.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile JsonReporter instance;

    private volatile Context context;

    private JsonReporter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * The context is taken from SdkRuntime only on the first call, so the app context must be set
     * before then.
     */
    public static JsonReporter getInstance() {
        if (instance == null) {
            instance = new JsonReporter(SdkRuntime.getAppContext());
        }
        return instance;
    }

    public void report(JSONObject configData) {
        // Null or empty objects are ignored, so nothing is cached or sent for them.
        if (configData == null || configData.length() <= 0) return;
        // Any Throwable, including one from the upload, ends the call silently; a cache file
        // already written then stays on disk.
        try {
            String uploadUrl = UploadRequest2.getUploadUrl(SdkRuntime.getTransport().getKey());
            String cacheFile = CacheFileUtils.writeJsonCache(
                            CachePaths.getTempDir(context),
                            CachePaths.generateTempName(),
                            uploadUrl,
                            configData,
                            UploadRequest2.getReportOptions()
                    );

            // The cache is written before this put, and the put changes the caller's own
            // JSONObject, so the caller sees the extra field after report returns.
            configData.put(
                    StringDecoder.decodeString(new byte[]{}, 220),
                    ByteStringDecoder.decode(new byte[]{}, 100));
            // the cached copy is only removed once the upload succeeded
            if (UploadRequest2.upload(uploadUrl, configData.toString()).isSuccess()) {
                CacheFileUtils.deleteFile(cacheFile);
            }
        } catch (Throwable t) {
        }
    }

    @Nullable
    public String request(JSONObject configData) {
        // Returns null for null or empty input or on any failure; otherwise the path from
        // writeJsonCache, named by generateFileName and written with the request options.
        if (configData == null || configData.length() <= 0) return null;
        try {
            String uploadUrl = UploadRequest2.getUploadUrl(SdkRuntime.getTransport().getKey());
            return CacheFileUtils.writeJsonCache(
                    CachePaths.getTempDir(context),
                    CachePaths.generateFileName(),
                    uploadUrl,
                    configData,
                    UploadRequest2.getRequestOptions()
            );
        } catch (Throwable t) {
        }
        return null;
    }


}
