// Stand-in for the ad SDK statistics host settings (com.bytedance.sdk.component.stats.api.CacheConfig): event records,
// common parameters, threads, network, uploader, codec and switches that the host hands in.
package com.bytedance.sdk.component.stats.api;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.component.cache.api.NetworkInfo2;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.stats.api.upload.StatsUploader;
import com.bytedance.sdk.component.stats.core.StatsPlugin;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface CacheConfig {
    CacheEntry createEntry(JSONObject payload);

    void appendParams(JSONObject params, JSONObject extra);

    Looper getLooper();

    Executor getExecutor();

    Executor getUploadExecutor();

    boolean isNetworkAvailable(Context context);

    boolean isTraceEnabled();

    StatsUploader createUploader();

    String encode(String data);

    String decode(String data);

    NetworkInfo2 getNetworkInfo();

    int getMode();

    String getUserAgent();

    String getName();

    boolean isUploadEnabled();

    boolean isDebug();

    boolean isTestMode();

    boolean isReportEnabled();

    boolean isDefaultMode();

    StatsPlugin getPlugin();
}
