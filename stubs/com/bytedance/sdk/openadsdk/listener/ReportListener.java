// Stand-in for the ad SDK's ReportListener: the stats calls that an ad view makes on its reporter (AdStatsReporter implements them).
package com.bytedance.sdk.openadsdk.listener;

import org.json.JSONObject;

public interface ReportListener {
    void reportOpen();
    void reportPause();
    void putSignal(boolean ready, int signal);
    void putStatus(int state, int resId, String msg);
    void submitLoadStats(boolean withDuration);
    void reportResume();
    void reportExtras(JSONObject extras);
    void reportPlaybackTimes();
    void flushExtras(JSONObject extras);
    void markReady();
    void setCancelled(boolean cancelled);
    void flushReport();
    void reportCompleted();
    void reportSkip();
    void reportWithoutExtras();
    void reportSnapshot();
    void reportLoadStart();
    void reportUrl(String url);
    void reportUrlEvent(String type);
    void reportFailUrl(String type);
    void reportIdentifier(String identity);
    void reportDeepLink(String link);
    void reportShowUrl(String type);
    void reportStatusCode(int code, String type);
    void reportErrorCode(int code, String type);
    void reportJson(JSONObject json);
    void reportStateChange(int state);
    void reportIndex(int index, String extra);
    void reportDuration(String tag, long startTime, long endTime, int concurrent);
    void reportDurationWithTag(String tag, long startTime, long endTime, int concurrent);
    void reportMessage(String event);
}
