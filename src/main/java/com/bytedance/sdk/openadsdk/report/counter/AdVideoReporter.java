/*
 * Turns video-player lifecycle callbacks for ads into analytics events. registerVideoPlayer
 * creates a PlaySession for a player and stores it in the shared playStates map. Each player-keyed
 * report method runs on ReportExecutor and looks that session up by the same player. It combines
 * the session's loader and ad context into a JSON block from buildEventJson plus loader or caller
 * extras, wraps that with a typed payload in a ReportRecord, and sends it through
 * sendEventInternal. Registration must come before the other player-keyed reports, because each of
 * them returns without sending when no session is found. A session leaves the map when a finishing
 * report removes it or when its weakly held player is garbage collected.
 */
package com.bytedance.sdk.openadsdk.report.counter;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdDisplayConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.ext.PluginReportHelper;
import com.bytedance.sdk.openadsdk.core.stats.EventReporter;
import com.bytedance.sdk.openadsdk.core.report2.ReportQueue;
import com.bytedance.sdk.openadsdk.core.tt.report.JsonConvertible;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportBuilder;
import com.bytedance.sdk.openadsdk.api.model.record.AdRecord;
import com.bytedance.sdk.openadsdk.report.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.report.model.DetailedReport;
import com.bytedance.sdk.openadsdk.report.model.ExtrasEvent;
import com.bytedance.sdk.openadsdk.report.model.LatencyStats;
import com.bytedance.sdk.openadsdk.report.model.MessageEvent;
import com.bytedance.sdk.openadsdk.report.model.PlayProgressInfo;
import com.bytedance.sdk.openadsdk.report.model.PlaySession;
import com.bytedance.sdk.openadsdk.report.model.PlaySession.PlayEvent;
import com.bytedance.sdk.openadsdk.report.model.ProgressInfo;
import com.bytedance.sdk.openadsdk.report.model.ReportRecord;
import com.bytedance.sdk.openadsdk.report.model.SessionStats;
import com.bytedance.sdk.openadsdk.report.model.TaggedEvent;
import com.bytedance.sdk.openadsdk.report.model.TimeRangeInfo;
import com.bytedance.sdk.openadsdk.report.model.TimeRangeStats;
import com.bytedance.sdk.openadsdk.report.model.VideoPlayInfo;
import com.bytedance.sdk.openadsdk.report.model.VideoStateInfo;
import com.bytedance.sdk.openadsdk.report.model.VideoStatsInfo;
import com.bytedance.sdk.openadsdk.task.callback.ResultCallback;
import com.bytedance.sdk.openadsdk.util.AdTypeChecker;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;
import com.text.crypto.runtime.StringDecoder;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import app.strings.crypto.table.store.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static and the only mutable state is playStates, so every caller in the process
 * shares one session table.
 */
public class AdVideoReporter {

    /**
     * Maps each player to its current PlaySession. Keys are held weakly, so an entry disappears
     * once its player is garbage collected even if no report removes it. The synchronized wrapper
     * makes each single get, put or remove atomic, but a get followed by use of the returned
     * session is not one atomic step.
     */
    private static final Map<VideoPlayer, PlaySession> playStates = Collections.synchronizedMap(new WeakHashMap<VideoPlayer, PlaySession>());

    /**
     * Queues a progress report for the player's session. Nothing is sent when either argument is
     * null, when the event count is zero or negative (that case is logged), when no session is
     * registered, when the session lacks its loader or ad context, or when the event duration is
     * not positive.
     */
    public static void reportVideoProgress(final VideoPlayer playerKey, final PlayEvent event) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }

                if (event.getCount() <= 0) {
                    Logger2.log(StringTable.decodeString(new byte[]{}, 79), StringDecoder.decodeString(new byte[]{}, 190));
                    return;
                }

                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                long playDuration = event.getDuration();
                if (playDuration <= 0) {
                    return;
                }

                // The TimeRangeStats payload takes the event's start time, its duration through
                // setEndTime, and its count.
                TimeRangeStats progressInfo = new TimeRangeStats();
                progressInfo.setStartTime(event.getStartTime());
                progressInfo.setEndTime(playDuration);
                progressInfo.setCount(event.getCount());

                int playState = playSession.getState();
                // Both ends use elapsedRealtime, so the gap keeps counting through deep sleep and
                // ignores wall-clock changes; a session started at 10000 and reported at 13500
                // gives 3500.
                long elapsedTime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedTime);

                // Loader extras stored under this decoded key are merged after buildEventJson, so
                // a map entry with the same name overwrites the value built above.
                mergeMapInto(videoData, videoLoader.getExtra(StringTable.decodeString(new byte[]{}, 130)));

                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                ReportRecord<TimeRangeStats> reportRecord = new ReportRecord<TimeRangeStats>(adContext, adType, videoData, progressInfo);
                reportRecord.setSilent(event.isSilent());

                String eventName = StringTable.decodeString(new byte[]{}, 186);
                AdVideoReporter.sendEvent(reportRecord, eventName);
            }
        });
    }

    /**
     * Sends a record the caller has already built, with no extra parameters; unlike the
     * player-keyed reports it runs on the caller's thread and needs no registered session.
     */
    public static void reportVideoLoad(ReportRecord<MessageEvent> reportRecord) {
        AdVideoReporter.sendEvent(reportRecord, StringTable.decodeString(new byte[]{}, 206));
    }

    /**
     * Same direct path as reportVideoLoad, for a render record under its own decoded event name.
     */
    public static void reportVideoRender(ReportRecord<TaggedEvent> reportRecord) {
        AdVideoReporter.sendEvent(reportRecord, StringDecoder.decodeString(new byte[]{}, 215));
    }

    /**
     * Public entry to buildCacheFilePath; the same null-loader rule applies.
     */
    public static String getCacheFilePath(VideoLoader videoLoader) {
        return buildCacheFilePath(videoLoader);
    }

    /**
     * Public entry to readDuration; a null loader gives 0 rather than an exception.
     */
    public static long getVideoDuration(VideoLoader videoLoader) {
        return readDuration(videoLoader);
    }

    // True only when the record's event list contains all three required event types
    private static boolean hasAllEventTypes(ReportRecord<?> reportRecord) {
        // Parses the ad record's event list as a JSON array of objects, reads each object's name
        // field under a decoded key and compares it case-insensitively with three decoded type
        // names. A null or disabled record, a missing context or ad record, an empty list, or
        // malformed JSON (including a non-object element) gives false. Duplicates do not help: a
        // list naming the first type twice and the second once still returns false because the
        // third is absent.
        if (reportRecord == null || !reportRecord.isEnabled()) {
            return false;
        }

        AdContext adContext = reportRecord.getAdContext();
        if (adContext == null) {
            return false;
        }

        AdRecord adRecord = ((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext).getAdRecord();
        if (adRecord == null) {
            return false;
        }

        String eventList = adRecord.getEventList();

        if (TextUtils.isEmpty(eventList)) {
            return false;
        }

        boolean hasFirstType = false;
        boolean hasSecondType = false;
        boolean hasThirdType = false;
        try {
            JSONArray events = new JSONArray(eventList);
            String keyName = StringTable.decodeString(new byte[]{}, 205);
            for (int i = 0; i < events.length(); i++) {
                JSONObject event = events.getJSONObject(i);
                String name = event.optString(keyName);

                String firstType = StringDecoder.decodeString(new byte[]{}, 253);
                String secondType = StringTable.decodeString(new byte[]{}, 43);
                String thirdType = StringTable.decodeString(new byte[]{}, 217);
                // The chain stops at the first match, so a name equal to more than one decoded
                // type sets only the earliest flag.
                if (firstType.equalsIgnoreCase(name)) {
                    hasFirstType = true;
                } else if (secondType.equalsIgnoreCase(name)) {
                    hasSecondType = true;
                } else if (thirdType.equalsIgnoreCase(name)) {
                    hasThirdType = true;
                }
            }
        } catch (JSONException e) {
            e.getMessage();
            return false;
        }

        return hasFirstType && hasSecondType && hasThirdType;
    }

    /**
     * Queues the play-end report. It needs a registered session with loader and context but,
     * unlike the progress report, accepts any duration or position. The LatencyStats payload
     * carries the event's start time, duration, attempt, result, position and error count plus the
     * cached size; position and error count are also sent as parameters.
     */
    public static void reportVideoPlayEnd(final VideoPlayer playerKey, final PlayEvent event) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }

                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                long seekCurrent = event.getPosition();
                long playDuration = event.getDuration();

                LatencyStats videoInfo = new LatencyStats();
                videoInfo.setBeginTime(event.getStartTime());
                videoInfo.setLatency(playDuration);
                videoInfo.setAttempt(event.getAttempt());
                videoInfo.setResult(event.getResult());
                // The cache engine is chosen by the ad context's cache mode, the same way
                // isVideoReady picks it.
                videoInfo.setWaitTime(MediaEngineHolder.getEngine(adContext.getCacheMode()).getCachedSize(videoLoader));

                videoInfo.setFinishTime(seekCurrent);
                videoInfo.setErrorCode(event.getErrorCount());

                int playState = playSession.getState();
                long elapsedTime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedTime);
                mergeMapInto(videoData, videoLoader.getExtra(StringDecoder.decodeString(new byte[]{}, 64)));
                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                final ReportRecord<LatencyStats> reportRecord = new ReportRecord<LatencyStats>(adContext, adType, videoData, videoInfo);
                reportRecord.setSilent(event.isSilent());
                // Building the parameter object can throw JSONException; the error is logged and
                // no event is sent, but the session removal below is still scheduled.
                try {
                    JSONObject extras = new JSONObject();
                    extras.put(StringTable.decodeString(new byte[]{}, 27), seekCurrent);
                    extras.put(StringDecoder.decodeString(new byte[]{}, 126), event.getErrorCount());
                    String eventName = StringDecoder.decodeString(new byte[]{}, 234);
                    AdVideoReporter.sendEventWithParams(reportRecord, eventName, extras);
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
                // Until this delayed task runs, later lookups for this player still find the
                // session; reportVideoContinue and reportVideoExtras remove it at once instead.
                ReportExecutor.getInstance().executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPlayStates().remove(playerKey);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Requests a progress report for the same event, then reports continuation from its own task.
     * This report needs a registered session and a positive duration. It records the played
     * position through PluginReportHelper and maps the event name through resolveEventName for
     * download ads. The session is removed at the end of the task; the early returns leave it in
     * place.
     */
    public static void reportVideoContinue(final VideoPlayer playerKey, final PlayEvent event) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }
                // The progress request goes through reportVideoProgress's own checks, including
                // its count check, so it may send nothing while this report still goes out.
                reportVideoProgress(playerKey, event);
                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                long seekCurrent = event.getPosition();
                long playDuration = event.getDuration();

                if (playDuration <= 0) {
                    return;
                }

                // The ProgressInfo payload takes start time, duration through setEndTime, and the
                // event's retry count.
                ProgressInfo playProgressInfo = new ProgressInfo();
                playProgressInfo.setStartTime(event.getStartTime());
                playProgressInfo.setEndTime(playDuration);
                playProgressInfo.setRetryCount(event.getRetryCount());

                int playState = playSession.getState();
                long elapsedTime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedTime);
                mergeMapInto(videoData, videoLoader.getExtra(StringDecoder.decodeString(new byte[]{}, 165)));

                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                final ReportRecord<ProgressInfo> reportRecord = new ReportRecord<ProgressInfo>(adContext, adType, videoData, playProgressInfo);
                reportRecord.setSilent(event.isSilent());
                try {
                    JSONObject statsData = new JSONObject();

                    statsData.put(StringDecoder.decodeString(new byte[]{}, 134), seekCurrent);
                    statsData.put(StringDecoder.decodeString(new byte[]{}, 120), event.getErrorCount());
                    // Runs after both puts, so a JSONException from either put also skips this
                    // recording and the send.
                    PluginReportHelper.recordPlayed(seekCurrent, (com.bytedance.sdk.openadsdk.core.config.AdModel) adContext, videoLoader);
                    String eventName = StringDecoder.decodeString(new byte[]{}, 162);
                    AdVideoReporter.sendEventWithParams(reportRecord, resolveEventName(adContext, eventName), statsData);
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
                // Removed immediately, unlike the delayed removal in reportVideoPlayEnd; later
                // player-keyed reports for this player return without sending until the player is
                // registered again.
                getPlayStates().remove(playerKey);
            }
        });
    }

    /**
     * Direct send of a caller-built pause record, on the caller's thread with no session lookup.
     */
    public static void reportVideoPause(ReportRecord<VideoStatsInfo> reportRecord) {
        String eventName = StringTable.decodeString(new byte[]{}, 82);
        AdVideoReporter.sendEvent(reportRecord, eventName);
    }

    /**
     * Public entry to mapEventName, used by the continue, interaction and extras reports.
     */
    public static String resolveEventName(AdContext adContext, String rawName) {
        return mapEventName(adContext, rawName);
    }

    /**
     * Reads the duration from the alternate info when the loader is alternate, otherwise from the
     * main info, and scales it by 1000; a null loader or null info gives 0. The cast truncates, so
     * 12.3456 becomes 12345.
     */
    private static long readDuration(VideoLoader videoLoader) {
        if (videoLoader == null) {
            return 0;
        }

        VideoInfo videoInfo = (videoLoader.isAlternate()) ? videoLoader.getAlternateInfo() :
                videoLoader.getVideoInfo();

        double duration = (videoInfo != null) ? videoInfo.getDuration() : 0;
        int durationMs = 1000;

        return (long) (duration * durationMs);
    }

    /**
     * Joins the loader's cache directory and file name into an absolute path. The loader must not
     * be null, and a null file name makes the File constructor throw NullPointerException.
     */
    private static String buildCacheFilePath(VideoLoader videoLoader) {
        return new File(videoLoader.getCacheDir(), videoLoader.getFileName()).getAbsolutePath();
    }

    /**
     * Renames events only for ads that are both download ads and of the special type checked by
     * isSpecialAdType; a null context or any other ad returns the name unchanged.
     */
    private static String mapEventName(AdContext adContext, String rawName) {
        if (adContext == null) {
            return rawName;
        }

        boolean isDownload = AdUtils2.isDownloadAd((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
        if (!isDownload) {
            return rawName;
        }

        boolean isVideoAd = AdUtils2.isSpecialAdType((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
        if (isVideoAd) {
            // Each of three decoded raw names has its own decoded replacement; matching is exact
            // and case-sensitive, other names pass through, and rawName must be non-null on this
            // path.
            if (rawName.equals(StringDecoder.decodeString(new byte[]{}, 128))) {
                return StringDecoder.decodeString(new byte[]{}, 142);
            }
            if (rawName.equals(StringTable.decodeString(new byte[]{}, 144))) {
                return StringDecoder.decodeString(new byte[]{}, 91);
            }
            if (rawName.equals(StringTable.decodeString(new byte[]{}, 154))) {
                return StringTable.decodeString(new byte[]{}, 29);
            }
            return rawName;
        }

        return rawName;
    }

    /**
     * Exposes the shared map itself, raw-typed, so callers cast the values to PlaySession;
     * anything a caller puts or removes changes what every report method sees.
     */
    public static Map getPlayStates() {
        return playStates;
    }

    /**
     * Public entry to sendReportAsync; the loader and event must be non-null by the time the
     * queued build runs.
     */
    public static void dispatchEvent(final AdContext adContext, VideoLoader loader, PlayEvent result) {
        sendReportAsync(adContext, loader, result);
    }

    /**
     * Sends with no parameters; sendEventInternal replaces the missing extras with an empty
     * object.
     */
    public static void sendEvent(ReportRecord<?> reportRecord, String tag) {
        sendEventNoExtras(reportRecord, tag);
    }

    /**
     * Sends with caller parameters, which reach EventReporter as the extras object.
     */
    public static void sendEventWithParams(ReportRecord<?> reportRecord, String tag, JSONObject extras) {
        sendEventInternal(reportRecord, tag, extras);
    }

    /**
     * Builds the common JSON block shared by every player-keyed report from the session id, state,
     * source, elapsed time, the loader's chosen VideoInfo and the ad context. Each optional field
     * is written only when its input is present, so the block can be empty but never null.
     */
    public static JSONObject buildEventJson(VideoLoader videoLoader, String sessionId, int playState, int videoSource,
                                            AdContext adContext, long elapsedTime) {
        JSONObject videoData = new JSONObject();
        try {
            // The session id is written only when non-empty, so getVideoId's fallback never
            // appears here.
            if (!TextUtils.isEmpty(sessionId)) {
                videoData.put(StringDecoder.decodeString(new byte[]{}, 38), sessionId);
            }
            String stateKey = StringDecoder.decodeString(new byte[]{}, 177);
            // State is written as a string and only when positive; registerVideoPlayer stores 1 or
            // 2, so registered sessions always include it.
            if (playState > 0) {
                videoData.put(stateKey, String.valueOf(playState));
            }
            // A constant 1 flag marks contexts that AdTypeChecker reports as the target type;
            // other contexts get no entry rather than 0.
            if (AdTypeChecker.isTargetType(adContext)) {
                videoData.put(StringTable.decodeString(new byte[]{}, 239), 1);
            }

            if (videoLoader != null) {
                VideoInfo videoInfo;
                // For alternate loaders the info comes from the alternate source and a decoded
                // marker value is written; otherwise the main info is used and no marker appears.
                if (videoLoader.isAlternate()) {
                    videoInfo = videoLoader.getAlternateInfo();
                    String alternateKey = StringTable.decodeString(new byte[]{}, 149);
                    videoData.put(alternateKey, StringTable.decodeString(new byte[]{}, 169));
                } else {
                    videoInfo = videoLoader.getVideoInfo();
                }
                // Every video field below, including elapsed time and source, is written only when
                // the chosen info is non-null, so a loader without info contributes at most the
                // alternate marker.
                if (videoInfo != null) {
                    videoData.put(StringDecoder.decodeString(new byte[]{}, 59), videoInfo.getResolution());
                    videoData.put(StringTable.decodeString(new byte[]{}, 28), videoInfo.getSize());
                    String videoUrlKey = StringTable.decodeString(new byte[]{}, 251);
                    String videoUrl = videoInfo.getUrl();
                    videoData.put(videoUrlKey, videoUrl);
                    // Whether the URL counts as expired is decided by AdUtils2 from the URL alone
                    // and written as a boolean.
                    boolean isExpired = AdUtils2.isExpired(videoUrl);
                    videoData.put(StringDecoder.decodeString(new byte[]{}, 52), isExpired);
                    double adScore = AdUtils2.getAdScore((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                    // The ad score is scaled by 1000 and subtracted from the current wall-clock
                    // milliseconds, then floored; with a clock of 50000 and a score of 2.5 the
                    // stored value is 47500.0.
                    double localScore = System.currentTimeMillis() - adScore * 1000;
                    videoData.put(StringTable.decodeString(new byte[]{}, 152), Math.floor(localScore));

                    videoData.put(StringTable.decodeString(new byte[]{}, 141), elapsedTime);
                    videoData.put(StringDecoder.decodeString(new byte[]{}, 187), videoSource);
                    videoData.put(StringTable.decodeString(new byte[]{}, 41), videoInfo.getFormat());

                    double weightValue = videoInfo.getWeight();
                    String weightKey = StringDecoder.decodeString(new byte[]{}, 178);
                    // Weight is included only when positive, so a zero or negative weight leaves
                    // the key out.
                    if (weightValue > 0) {
                        videoData.put(weightKey, weightValue);
                    }
                }
            }

            // The creative id is added whenever a context is given, even when the loader or its
            // info is missing.
            if (adContext != null) {
                String cidKey = StringDecoder.decodeString(new byte[]{}, 77);
                videoData.put(cidKey, adContext.getCreativeId());
            }
        } catch (JSONException e) {
        }
        // A JSONException from any put ends filling early; the fields written so far are still
        // returned.
        return videoData;
    }

    /**
     * Queues a playback report. Besides the usual session checks it requires both a positive
     * duration and a positive position, so a report at position 0 is dropped. The payload is a
     * TimeRangeInfo with start time and duration, and the session stays registered afterwards.
     */
    public static void reportVideoPlayback(final VideoPlayer playerKey, final PlayEvent event) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }

                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                long seekCurrent = event.getPosition();
                long playDuration = event.getDuration();
                if (playDuration <= 0 || seekCurrent <= 0) {
                    return;
                }

                TimeRangeInfo playInfo = new TimeRangeInfo();
                playInfo.setStartTime(event.getStartTime());
                playInfo.setEndTime(playDuration);

                int playState = playSession.getState();
                long elapsedTime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedTime);
                mergeMapInto(videoData, videoLoader.getExtra(StringDecoder.decodeString(new byte[]{}, 197)));
                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                ReportRecord<TimeRangeInfo> reportRecord = new ReportRecord<TimeRangeInfo>(adContext, adType, videoData, playInfo);
                reportRecord.setSilent(event.isSilent());

                try {
                    JSONObject playData = new JSONObject();

                    playData.put(StringTable.decodeString(new byte[]{}, 59), seekCurrent);
                    playData.put(StringTable.decodeString(new byte[]{}, 163), event.getErrorCount());
                    String eventName = StringTable.decodeString(new byte[]{}, 103);
                    AdVideoReporter.sendEventWithParams(reportRecord, eventName, playData);
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
            }
        });
    }

    /**
     * Forwards with null extras, which sendEventInternal replaces with an empty object.
     */
    private static void sendEventNoExtras(ReportRecord<?> reportRecord, String tag) {
        sendEventInternal(reportRecord, tag, null);
    }

    /**
     * Shared sending path for every report. A null record is ignored and null extras become an
     * empty object. The event name may gain a decoded prefix, is counted by EventCounter and is
     * handed with the record's own tag and the extras to EventReporter, whose callback serializes
     * the record's extras and payload.
     */
    private static void sendEventInternal(final ReportRecord<?> reportRecord, String tag, JSONObject extras) {
        if (reportRecord == null) {
            return;
        }

        if (extras == null) {
            extras = new JSONObject();
        }

        // The prefix applies only when the record is enabled, has a non-empty tag, does not list
        // all three event types according to hasAllEventTypes, and its tag exactly equals one of
        // three decoded tags.
        if (reportRecord.isEnabled() && !TextUtils.isEmpty(reportRecord.getTag()) &&
                !hasAllEventTypes(reportRecord)) {
            // Certain record tags get a prefix on the event name
            String recordTag = reportRecord.getTag();
            String firstPrefixedTag = StringTable.decodeString(new byte[]{}, 50);
            String secondPrefixedTag = StringDecoder.decodeString(new byte[]{}, 180);
            String thirdPrefixedTag = StringTable.decodeString(new byte[]{}, 109);
            String tagPrefix = StringDecoder.decodeString(new byte[]{}, 35);
            if (recordTag.equals(firstPrefixedTag) || recordTag.equals(secondPrefixedTag)
                    || recordTag.equals(thirdPrefixedTag)) {
                // String.valueOf turns a null event name into the text null before the prefix is
                // joined.
                tag = tagPrefix.concat(String.valueOf(tag));
            }
        }

        // 记录事件
        EventCounter.recordEvent(tag, (com.bytedance.sdk.openadsdk.core.config.AdModel) reportRecord.getAdContext());

        // 执行上报
        EventReporter.sendEventWithCallback(reportRecord.getAdContext(), reportRecord.getTag(), tag, extras, new ResponseCallback() {
            // fillExtras receives the outgoing extras object. The payload writes its fields into
            // the object getExtras returns, and that object is then stored as one JSON string
            // under a decoded key; a JSONException from either step propagates to EventReporter.
            @Override
            public void fillExtras(JSONObject extras) throws JSONException {
                JSONObject overrideExt = reportRecord.getExtras();
                if (reportRecord.getPayload() != null) {
                    reportRecord.getPayload().toJson(overrideExt);
                }
                extras.put(StringDecoder.decodeString(new byte[]{}, 125), overrideExt.toString());
            }
        });
    }

    /**
     * Enqueues a callback on ReportQueue's default queue under a decoded label. The JSON is built
     * when the queue invokes build, not here, so duration, URL and cache path are read at that
     * moment, and any exception from build is thrown to the queue.
     */
    private static void sendReportAsync(final AdContext adContext, final VideoLoader videoLoader, final PlayEvent event) {
        ReportQueue.getInstance().enqueueDefault(new ResultCallback() {
            @Override
            public JsonConvertible build() throws Exception {

                JSONObject extra = new JSONObject();
                // The loader must be non-null here: getVideoDuration tolerates null, but
                // getPlayUrl and getCacheFilePath do not.
                extra.put(StringTable.decodeString(new byte[]{}, 110), getVideoDuration(videoLoader));
                extra.put(StringDecoder.decodeString(new byte[]{}, 230), event.getDuration());
                extra.put(StringTable.decodeString(new byte[]{}, 67), MediaEngineHolder.getStorageType());
                extra.put(StringDecoder.decodeString(new byte[]{}, 243), videoLoader.getPlayUrl());
                extra.put(StringTable.decodeString(new byte[]{}, 90), getCacheFilePath(videoLoader));
                extra.put(StringTable.decodeString(new byte[]{}, 188), videoLoader.getSource());

                String eventType = StringDecoder.decodeString(new byte[]{}, 112);
                return ReportBuilder.create().setType(eventType)
                        .setType(String.valueOf(AdUtils2.getAdType((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext))).setSource(extra.toString());
            }
        }, StringDecoder.decodeString(new byte[]{}, 44));
    }

    /**
     * 同步方法：获取播放器实例
     */
    public static synchronized VideoLoader getPlayer(VideoPlayer playerKey) {
        // Returns the loader of the player's session, or null for a null or unregistered player.
        // The class-level synchronization does not share a lock with the map wrapper, which itself
        // guards the single get.
        if (playerKey == null) {
            return null;
        }

        PlaySession playSession = playStates.get(playerKey);
        if (playSession == null) {
            return null;
        }

        return playSession.getVideoLoader();
    }

    /**
     * Direct send of a caller-built error record, on the caller's thread with no session lookup.
     */
    public static void reportVideoError(ReportRecord<VideoPlayInfo> reportRecord) {
        String eventName = StringTable.decodeString(new byte[]{}, 33);
        AdVideoReporter.sendEvent(reportRecord, eventName);
    }

    /**
     * Decides readiness by cache mode: mode 0 compares the cached byte count with a threshold,
     * mode 1 asks the engine whether the loader is cached, and any other mode gives false. The
     * context and loader must be non-null.
     */
    public static boolean isVideoReady(AdContext adContext, VideoPlayer mediaPlayer, VideoLoader videoLoader) {
        int storageType = adContext.getCacheMode();
        VideoCache engine = MediaEngineHolder.getEngine(storageType);
        boolean videoReady = false;
        long currentStat = 0;
        if (storageType == 0) {
            currentStat = engine.getCachedSize(videoLoader);
            int speed = 0;
            // The fallback threshold comes from the dynamic cache size, truncated to int, when the
            // loader uses one, otherwise from its default size.
            if (videoLoader.isDynamicCacheSize()) {
                speed = (int) videoLoader.getDynamicCacheSize();
            } else {
                speed = videoLoader.getDefaultCacheSize();
            }

            // A positive minimum cache size takes priority over the fallback; with minimum 0 and
            // default 512000 the video is ready at 512000 cached bytes, and with minimum 300 at
            // 300.
            int readyBytes = videoLoader.getMinCacheSize();
            int playPos = readyBytes > 0 ? readyBytes : speed;
            videoReady = currentStat >= playPos;
        } else if (storageType == 1) {
            videoReady = engine.isCached(videoLoader);
        }
        return videoReady;
    }

    /**
     * Queues registration of a new session for the player and sends a first report. Nothing
     * happens when the context, player or loader is null. The session gets a random UUID, the
     * current elapsedRealtime as start time, and state 1 or 2 from isVideoReady.
     */
    public static void registerVideoPlayer(final AdContext adContext, final VideoPlayer playerKey, final VideoLoader videoLoader, final boolean hasVideoState) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (adContext == null || playerKey == null || videoLoader == null) {
                    return;
                }
                String sessionId = UUID.randomUUID().toString();
                VideoCache engine = MediaEngineHolder.getEngine(adContext.getCacheMode());
                boolean videoReady = isVideoReady(adContext, playerKey, videoLoader);
                // State 1 means ready at registration and 2 not ready; later reports copy this
                // state from the session into their JSON.
                int customState = videoReady ? 1 : 2;
                PlaySession playSession = new PlaySession(SystemClock.elapsedRealtime(), sessionId, customState,
                        videoLoader, adContext);

                // Putting replaces any earlier session for the same player, so registering again
                // starts a new id and start time.
                AdVideoReporter.getPlayStates().put(playerKey, playSession);

                // The cached size is read again after the readiness check, so it can differ from
                // the value isVideoReady compared.
                long current = engine.getCachedSize(videoLoader);

                VideoStateInfo videoState = new VideoStateInfo();
                // The count is set only for a positive cached size, so an empty cache leaves the
                // payload's default.
                if (current > 0) {
                    videoState.setCount(current);
                }
                videoState.setCompleted(hasVideoState);
                PluginReportHelper.recordResult(customState, current, (com.bytedance.sdk.openadsdk.core.config.AdModel) adContext, videoLoader);

                // Elapsed time is 0 because the session starts at this call.
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, sessionId, customState, videoLoader.getSource(), adContext, 0);
                mergeMapInto(videoData, videoLoader.getExtra(StringDecoder.decodeString(new byte[]{}, 27)));

                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                ReportRecord<VideoStateInfo> reportRecord = new ReportRecord<VideoStateInfo>(adContext, adType, videoData, videoState);
                // Registration has no event, so the silent flag comes from the loader: a source of
                // -1 marks the report silent.
                reportRecord.setSilent(videoLoader.getSource() == -1);
                String eventName = StringDecoder.decodeString(new byte[]{}, 60);
                AdVideoReporter.sendEvent(reportRecord, eventName);
            }
        });
    }

    /**
     * Queues an interaction report for the player's session. It is skipped for target-type ads
     * whose display config is not active. A non-silent event also triggers dispatchEvent's queued
     * report. The payload records success and failure as 1 or 0, the cached size and the elapsed
     * session time, and the name goes through resolveEventName.
     */
    public static void reportVideoInteraction(final VideoPlayer playerKey, final PlayEvent event) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }

                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                if (AdTypeChecker.isTargetType(adContext) && !AdDisplayConfig.isActive(adContext)) {
                    return;
                }

                // Only non-silent events feed the queued report from dispatchEvent; the event sent
                // below goes out either way.
                if (!event.isSilent()) {
                    AdVideoReporter.dispatchEvent(adContext, videoLoader, event);
                }

                PlayProgressInfo interactAdInfo = new PlayProgressInfo();
                interactAdInfo.setSuccessCount(event.isSuccess() ? 1 : 0);
                interactAdInfo.setFailCount(event.isFailed() ? 1 : 0);
                // The field set through setStartTime receives the current cached size rather than
                // a time, while setEndTime gets the elapsed session time.
                interactAdInfo.setStartTime(MediaEngineHolder.getEngine(adContext.getCacheMode()).getCachedSize(videoLoader));
                long elapsedRealtime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                interactAdInfo.setEndTime(elapsedRealtime);

                int playState = playSession.getState();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedRealtime);
                mergeMapInto(videoData, videoLoader.getExtra(StringTable.decodeString(new byte[]{}, 74)));
                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                ReportRecord<PlayProgressInfo> reportRecord = new ReportRecord<PlayProgressInfo>(adContext, adType, videoData, interactAdInfo);
                reportRecord.setSilent(event.isSilent());

                String eventName = StringDecoder.decodeString(new byte[]{}, 8);

                AdVideoReporter.sendEvent(reportRecord, resolveEventName(adContext, eventName));
            }
        });
    }

    /**
     * Returns the session id for the player, or the same decoded fallback when the player is null,
     * unregistered or has an empty session id.
     */
    public static String getVideoId(VideoPlayer playerKey) {
        if (playerKey == null) {
            return StringDecoder.decodeString(new byte[]{}, 27);
        }

        PlaySession playSession = playStates.get(playerKey);
        if (playSession == null) {
            return StringDecoder.decodeString(new byte[]{}, 27);
        }

        String sessionId = playSession.getSessionId();
        return !TextUtils.isEmpty(sessionId) ? sessionId
                : StringDecoder.decodeString(new byte[]{}, 27);
    }

    /**
     * Queues a timed report. Like reportVideoPlayback it needs a positive duration and a positive
     * position. The ExtrasEvent payload takes the event's start time, duration and extras plus the
     * caller's additionalMetric as its code, and the session stays registered.
     */
    public static void reportVideoTimed(final VideoPlayer playerKey, final PlayEvent event,
                                        final int additionalMetric) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }

                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                long seekCurrent = event.getPosition();
                long playDuration = event.getDuration();
                if (playDuration <= 0 || seekCurrent <= 0) {
                    return;
                }

                ExtrasEvent playbackReport = new ExtrasEvent();
                playbackReport.setTimestamp(event.getStartTime());
                playbackReport.setDuration(playDuration);
                playbackReport.setCode(additionalMetric);
                playbackReport.setExtras(event.getExtras());

                long elapsedTime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                int playState = playSession.getState();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedTime);
                mergeMapInto(videoData, videoLoader.getExtra(StringTable.decodeString(new byte[]{}, 22)));
                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                final ReportRecord<ExtrasEvent>
                        reportRecord = new ReportRecord<ExtrasEvent>(adContext, adType, videoData,
                        playbackReport);
                reportRecord.setSilent(event.isSilent());
                try {
                    JSONObject statsData = new JSONObject();

                    statsData.put(StringDecoder.decodeString(new byte[]{}, 102), seekCurrent);
                    statsData.put(StringDecoder.decodeString(new byte[]{}, 251), event.getErrorCount());
                    String eventName = StringTable.decodeString(new byte[]{}, 93);
                    AdVideoReporter.sendEventWithParams(reportRecord, eventName, statsData);
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
            }
        });
    }

    /**
     * Queues a detailed report. It carries the caller's session key, metric and success flag
     * together with the event's times, total, optional details array, position, error count and
     * the cached size. The session is removed after the same delay as in reportVideoPlayEnd.
     */
    public static void reportVideoDetails(final VideoPlayer playerKey, final PlayEvent event,
                                          final String videoInfo, final int additionalMetric,
                                          final boolean hasAdditionalData) {
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }

                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                long seekCurrent = event.getPosition();
                long playDuration = event.getDuration();
                // Only a negative duration is rejected, so a zero duration is still reported,
                // unlike the progress and playback reports.
                if (playDuration < 0) {
                    return;
                }

                DetailedReport autoCompleteInfo = new DetailedReport();
                autoCompleteInfo.setStartTime(event.getStartTime());
                autoCompleteInfo.setLoadTime(playDuration);
                autoCompleteInfo.setTotal(event.getTotal());
                autoCompleteInfo.setEndTime(event.getEndTime());
                autoCompleteInfo.setState(additionalMetric);
                autoCompleteInfo.setBytes(MediaEngineHolder.getEngine(adContext.getCacheMode()).getCachedSize(videoLoader));
                autoCompleteInfo.setSessionKey(videoInfo);

                JSONArray details = event.getDetails();
                // A null details array leaves the payload's details unset instead of storing null.
                if (details != null) {
                    autoCompleteInfo.setDetails(details);
                }

                // The position is narrowed to int, so a value above Integer.MAX_VALUE wraps;
                // 2147483648 becomes -2147483648.
                autoCompleteInfo.setPageIndex((int) seekCurrent);
                autoCompleteInfo.setErrorCount(event.getErrorCount());
                autoCompleteInfo.setSuccess(hasAdditionalData);

                long elapsedTime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                int playState = playSession.getState();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedTime);
                mergeMapInto(videoData, videoLoader.getExtra(StringDecoder.decodeString(new byte[]{}, 226)));
                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                final ReportRecord<DetailedReport> reportRecord = new ReportRecord<DetailedReport>(adContext, adType, videoData, autoCompleteInfo);
                reportRecord.setSilent(event.isSilent());
                try {
                    JSONObject statsData = new JSONObject();

                    statsData.put(StringDecoder.decodeString(new byte[]{}, 131), seekCurrent);
                    statsData.put(StringTable.decodeString(new byte[]{}, 217), event.getErrorCount());
                    String eventName = StringTable.decodeString(new byte[]{}, 251);
                    AdVideoReporter.sendEventWithParams(reportRecord, eventName, statsData);
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
                // Removal waits for the delayed task, so lookups for this player in the meantime
                // still find the session.
                ReportExecutor.getInstance().executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getPlayStates().remove(playerKey);
                    }
                }, 1000);
            }
        });
    }

    /**
     * 异步方法：视频上报
     */
    public static void reportVideoExtras(final VideoPlayer playerKey, final PlayEvent event,
                                         final Map<String, Object> extrasMap, final int additionalMetric) {
        // Queues an extras report. It needs a registered session and a positive duration. It
        // merges the caller's extrasMap instead of the loader's stored extras and records the
        // played position through PluginReportHelper. The name goes through resolveEventName, and
        // the session is removed at the end of the task.
        ReportExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (playerKey == null || event == null) {
                    return;
                }

                PlaySession playSession = (PlaySession) getPlayStates().get(playerKey);
                if (playSession == null) {
                    return;
                }

                VideoLoader videoLoader = playSession.getVideoLoader();
                AdContext adContext = playSession.getAdContext();
                if (videoLoader == null || adContext == null) {
                    return;
                }

                long seekCurrent = event.getPosition();
                long playDuration = event.getDuration();
                if (playDuration <= 0) {
                    return;
                }

                SessionStats playbackMetrics = new SessionStats();
                playbackMetrics.setStartTime(event.getStartTime());
                playbackMetrics.setEndTime(playDuration);
                // The SessionStats payload takes the sample count, the retry count as level and
                // the caller's additionalMetric as status.
                playbackMetrics.setCount(event.getSampleCount());
                playbackMetrics.setLevel(event.getRetryCount());
                playbackMetrics.setStatus(additionalMetric);

                long elapsedTime = SystemClock.elapsedRealtime() - playSession.getStartTime();
                int playState = playSession.getState();
                JSONObject videoData = AdVideoReporter.buildEventJson(videoLoader, playSession.getSessionId(), playState, videoLoader.getSource(), adContext, elapsedTime);
                // A null or non-map extrasMap is ignored by mergeMapInto, so only the built fields
                // are sent.
                mergeMapInto(videoData, extrasMap);
                String adType = AdUtils2.getAdTypeName((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
                final ReportRecord<SessionStats> reportRecord = new ReportRecord<SessionStats>(adContext, adType, videoData, playbackMetrics);
                reportRecord.setSilent(event.isSilent());

                try {
                    JSONObject statsData = new JSONObject();

                    statsData.put(StringTable.decodeString(new byte[]{}, 92), seekCurrent);
                    statsData.put(StringTable.decodeString(new byte[]{}, 202), event.getErrorCount());
                    PluginReportHelper.recordPlayed(seekCurrent, (com.bytedance.sdk.openadsdk.core.config.AdModel) adContext, videoLoader);
                    String eventName = StringTable.decodeString(new byte[]{}, 168);
                    AdVideoReporter.sendEventWithParams(reportRecord, resolveEventName(adContext, eventName), statsData);
                } catch (JSONException e) {
                    Logger2.logError(e);
                }
                // Removed immediately after sending; the early returns above leave the session
                // registered.
                getPlayStates().remove(playerKey);
            }
        });
    }

    /**
     * Copies each entry of a map into the JSON object, overwriting existing keys of the same name;
     * a null object, or data that is null or not a Map, leaves the object unchanged. Keys must be
     * Strings, because a non-String key throws ClassCastException out of this method. A
     * JSONException stops the loop and is logged, and entries copied before it stay in the object.
     */
    public static void mergeMapInto(JSONObject jsonObject, Object data) {
        if (jsonObject == null) {
            return;
        }
        Map objectMap = null;
        try {
            if (data instanceof Map) {
                objectMap = (Map) data;
            }
        } catch (Exception e) {
        }
        if (objectMap != null) {
            try {
                Set<Map.Entry> entrySet = (Set<Map.Entry>) objectMap.entrySet();
                for (Map.Entry entry : entrySet) {
                    final String mapKey = (String) entry.getKey();
                    Object mapValue = entry.getValue();
                    jsonObject.put(mapKey, mapValue);
                }
            } catch (JSONException e) {
                Logger2.logError(e);
            }
        }
    }
}
