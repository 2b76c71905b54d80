/* Stand-in for the ad SDK event log's host settings: executors, upload client and switches, logging and statistics, that the
   host hands in with the session. */
package com.bytedance.sdk.component.eventlog.model;

import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.component.core.config.NetworkInfo2;
import com.bytedance.sdk.component.event.config.net.HttpClient;

import org.json.JSONObject;

import java.util.concurrent.Executor;

public interface CacheConfig {
    /** The statistics settings, reported as JSON. */
    interface StatsConfig {
        JSONObject toJson();
    }

    /** The looper the event log's handlers run on, or null for a thread of its own. */
    Looper getLooper();

    AdConfig.BatchPolicy getBatchPolicy();

    /** The in-process event relay the host hands in for sessions that dispatch locally. */
    com.bytedance.sdk.component.provider.CacheProvider getProvider();

    Executor getExecutor();

    Executor getBackgroundExecutor();

    Executor getPrimaryExecutor();

    Executor getFallbackExecutor();

    HttpClient getClient();

    String getUserAgent();

    int getStrategy();

    int getLoadType();

    boolean isLocalDispatch();

    boolean isEnabled();

    boolean isEnabled(Context context);

    boolean isAvailable(Context context);

    boolean isLogEnabled();

    String getLogTag();

    boolean isStatsEnabled();

    boolean isCacheEnabled();

    boolean isReportEnabled();

    boolean isTimingEnabled();

    StatsConfig getStatsConfig();

    Object getConfigValue();

    NetworkInfo2 getNetworkInfo();

    String describeError(Context context);

    CacheEntry buildEvent(JSONObject report);

    void report(JSONObject extras, JSONObject result);

    void onDispatchEnd();
}
