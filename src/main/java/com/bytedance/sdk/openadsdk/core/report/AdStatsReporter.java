/*
 * Collects timestamped events about one ad's display into a shared JSON payload and sends that
 * payload as a single event. Most report methods post a Runnable to the main handler, so writes to
 * commonJson, records and pending run on that thread in posting order. Each one builds a small
 * object holding the current time and either stores it under a key of commonJson, replacing any
 * earlier value, or appends it to one of two arrays capped at ten entries. flushReport adds the
 * non-empty arrays to commonJson and passes it to EventReporter.sendEvent once, and only after
 * flushExtras has set finished and markReady has set ready, or after setCancelled(true).
 * Separately, putSignal, putStatus and submitLoadStats fill pendingJson on the caller's thread,
 * and submitLoadStats uploads it through TrackUploader at most once.
 */
package com.bytedance.sdk.openadsdk.core.report;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.webviewpool.WebViewPool;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ExpressConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.ext.CipherHelper;
import com.bytedance.sdk.openadsdk.core.track.TrackUploader;
import com.bytedance.sdk.openadsdk.listener.ReportListener;
import com.stringguard.runtime.text.StringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

import stringguard.decode.runtime.codec.bytes.ByteStringDecoder;

public class AdStatsReporter implements ReportListener {
    /**
     * Entries appended by reportInstall and reportEnd through addToArray, which shares one cap of
     * ten across both. flushReport adds the array to commonJson only when it is non-empty. It is
     * null after the no-arg constructor, and addToArray then drops every entry.
     */
    private JSONArray records;
    /**
     * Duration entries from reportDuration and reportDurationWithTag, capped at ten by addToArray
     * and added to commonJson by flushReport only when non-empty.
     */
    private JSONArray pending;
    /**
     * The payload that every posted report writes into and that flushReport sends. When it is
     * null, as after the no-arg constructor, putJsonField returns early, so those writes are
     * silently dropped.
     */
    private JSONObject commonJson;
    private AdModel adInfo;
    /**
     * Created lazily by whichever of putSignal, putStatus or submitLoadStats runs first. All three
     * write to it directly on the calling thread, not through the main handler.
     */
    private JSONObject pendingJson;

    /**
     * Read by reportSnapshot when its Runnable runs, so the snapshot holds the value set by then,
     * not the value at the time of the call.
     */
    private int level;
    private String tag = StringDecoder.decode(new byte[]{}, 244);
    /**
     * ready, finished and cancelled are boxed but start as false, so the unboxing in checkSendable
     * never meets null. ready is set only by markReady, finished by flushExtras, and cancelled by
     * setCancelled.
     */
    private Boolean ready = false;
    private Boolean finished = false;
    private Boolean cancelled = false;
    /**
     * Set after a successful sendEvent, so flushReport sends at most once however often it is
     * called.
     */
    private boolean reported = false;

    /**
     * Set by reportSnapshot, and subtracted from the current time by putSignal and
     * submitLoadStats. For example, a snapshot at 1000 ms and a signal at 1450 ms give 450. Until
     * a snapshot has run it holds 0, so the difference is the raw clock value.
     */
    private AtomicLong startTime = new AtomicLong();

    /**
     * Written by putStatus; submitLoadStats uploads only while it is non-zero.
     */
    private volatile int state = 0;
    /**
     * One-shot guard for submitLoadStats. It is set before the source-type and state checks, so a
     * first call that fails those checks still uses up the single attempt.
     */
    private volatile boolean loaded = false;

    /**
     * Both arrays start out empty, not null, so addToArray accepts entries for reporters built
     * this way.
     */
    public AdStatsReporter(String tag, AdModel adInfo, JSONObject json) {
        this.tag = tag;
        this.adInfo = adInfo;
        commonJson = json;

        records = new JSONArray();
        pending = new JSONArray();
    }

    /**
     * Leaves adInfo, commonJson and both arrays null. Posted writes then find a null target and
     * store nothing, and submitLoadStats skips all work because adInfo is null.
     */
    public AdStatsReporter() {
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void reportOpen(){
        try {
            // Only the posting is inside the try block; the timestamp is taken when the main
            // thread runs the Runnable, not at the moment of the call.
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 21), Long.valueOf(time));
                    // putField forces the write, so calling it again replaces the earlier
                    // timestamp and only the latest one is kept.
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 224), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 166), e.getMessage());
        }
    }

    public void reportInstall(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 8), Long.valueOf(time));
                    // A second field with a fixed value marks what kind of entry this is inside
                    // the shared records array.
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 101), ByteStringDecoder.decode(new byte[]{}, 255));
                    // Appended rather than stored under a key, so repeated calls each leave an
                    // entry until records holds ten.
                    addToArray(records, json);
                }

            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 252), e.getMessage());
        }
    }

    public void reportDownloadStart(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 165), Long.valueOf(time));
                    // Overwrites on every call, like the other keyed events: only the last
                    // download start is kept.
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 237), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 52), e.getMessage());
        }
    }

    @Override
    public void reportPause(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 193), Long.valueOf(time));
                    // The pause time sits under its own key, and reportResume writes the matching
                    // time under another key.
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 60), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 130), e.getMessage());
        }
    }

    @Override
    public void putSignal(boolean ready, int signal){
        try {
            // Runs synchronously on the caller's thread, unlike the posted report methods.
            if (pendingJson == null) {
                pendingJson = new JSONObject();
            }

            // The signal value is stored as given.
            pendingJson.put(ByteStringDecoder.decode(new byte[]{122,55,51,78,114,57,87,48,120,81,70,70,84,65,61,61,10}, 77), signal);
            // Milliseconds since the snapshot time; it is meaningful only if reportSnapshot's
            // Runnable has already run.
            pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 225), System.currentTimeMillis() - startTime.get());
            // The parameter shadows the field, and the flag is inverted: true is stored as 0 and
            // false as 1. markReady is what makes the report sendable, not this call.
            pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 129), ready ? 0 : 1);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    @Override
    public void putStatus(int state, int resId, String msg){
        try {
            // Kept in the field so that submitLoadStats can require a non-zero status before
            // uploading.
            this.state = state;
            if (pendingJson == null) {
                pendingJson = new JSONObject();
            }

            // The status and the resource id both go into pendingJson, which submitLoadStats later
            // uploads.
            pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 147), state);
            pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 254), resId);
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    /**
     * Sends the collected load statistics once, when a source type of 0 and a status were recorded.
     */
    @Override
    public void submitLoadStats(boolean withDuration){
        try {
            // Does nothing when adInfo is null, and loaded is set before the remaining checks run.
            if (!loaded && adInfo != null) {
                loaded = true;
                if (ExpressConfig.getSourceType(adInfo) == 0 && state != 0) {
                    if (pendingJson == null) {
                        pendingJson = new JSONObject();
                    }
                    // Adds the source type, an extra value, a config value looked up by tag and
                    // source type, the report key and extra, and the ad type to whatever putSignal
                    // and putStatus already stored.
                    pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 1), ExpressConfig.getSourceType(adInfo));
                    pendingJson.put(StringDecoder.decode(new byte[]{}, 129), ExpressConfig.getExtraValue(adInfo));
                    pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 0), AdSdkManager.getInstance().getConfigValue(tag, ExpressConfig.getSourceType(adInfo)));
                    pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 110), adInfo.getReportKey());
                    pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 206), adInfo.getReportExtra());
                    pendingJson.put(StringDecoder.decode(new byte[]{}, 204), AdUtils2.getAdType(adInfo));
                    // When requested, adds the milliseconds since the snapshot time and the
                    // constant 2 under a separate key.
                    if (withDuration) {
                        pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 1), System.currentTimeMillis() - startTime.get());
                        pendingJson.put(ByteStringDecoder.decode(new byte[]{}, 193), 2);
                    }
                    // The upload runs on the calling thread; the main handler is not used here.
                    TrackUploader.getInstance().upload(pendingJson);
                }
            }
        } catch (Exception e) {
            Logger2.logThrowable(e);
        }
    }

    public void reportEnd(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    // Paired with reportInstall: both append to records, and the second field
                    // again marks the entry kind.
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 223), Long.valueOf(time));
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 136), ByteStringDecoder.decode(new byte[]{}, 91));

                    addToArray(records, json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 74), e.getMessage());
        }
    }

    @Override
    public void reportResume(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 47), Long.valueOf(time));
                    // Only the latest resume time is kept, because the key is fixed.
                    putField(commonJson, StringDecoder.decode(new byte[]{}, 72), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 255), e.getMessage());
        }
    }

    @Override
    public void reportExtras(JSONObject extras){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    // The caller's own object is stored, so the timestamp is added to it and any
                    // later change the caller makes shows in the payload. A null argument is
                    // replaced by a fresh object.
                    JSONObject json = extras;
                    if (json == null) {
                        json = new JSONObject();
                    }
                    putField(json, StringDecoder.decode(new byte[]{}, 130), Long.valueOf(time));
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 211), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 26), e.getMessage());
        }
    }

    @Override
    public void reportPlaybackTimes(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Writes two entries under two keys, each with its own timestamp taken one
                    // after the other, so the two times are equal or only a few milliseconds
                    // apart.
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 118), Long.valueOf(time));
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 189), json);

                    time = System.currentTimeMillis();
                    json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 217), Long.valueOf(time));
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 29), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 47), e.getMessage());
        }
    }

    public void reportMeta(JSONObject meta){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Like reportExtras, the caller's object is modified and stored, and null
                    // becomes an object holding only the timestamp. Each call replaces the
                    // previous meta entry.
                    JSONObject json = meta;
                    if (json == null) {
                        json = new JSONObject();
                    }
                    long time = System.currentTimeMillis();
                    putField(json, StringDecoder.decode(new byte[]{}, 14), Long.valueOf(time));
                    putField(commonJson, StringDecoder.decode(new byte[]{}, 156), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 44), e.getMessage());
        }
    }

    @Override
    public void flushExtras(JSONObject extras){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // With a null payload or null extras the Runnable returns before setting
                    // finished, so a call like that never makes the report sendable.
                    if (commonJson == null || extras == null) {
                        return;
                    }
                    Iterator<String> keys = extras.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Every extra key is merged into the top level of commonJson, replacing
                        // any report stored under the same key. A null value removes that key, as
                        // JSONObject.put does with null.
                        putField(commonJson, key, extras.opt(key));
                    }
                    finished = true;

                    // flushReport posts a further Runnable, so the send happens in a later
                    // message, after anything already queued on the main handler.
                    flushReport();
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 247), e.getMessage());
        }
    }

    @Override
    public void markReady(){
        // Does not trigger a send itself; a later flushReport or flushExtras must run for the data
        // to go out.
        ready = true;
    }

    @Override
    public void setCancelled(boolean cancelled){
        // Can also be reset to false, which makes the report depend again on finished and ready.
        this.cancelled = cancelled;
    }

    private boolean checkSendable(){
        // For example, finished true and ready false gives false; cancelled true gives true
        // whatever the other two flags are.
        return (finished && ready) || cancelled;
    }

    /**
     * Sends the collected report once, after it became sendable.
     */
    @Override
    public void flushReport(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Both checks run on the main thread, where the flags and reported are read,
                    // so they see all previously posted writes.
                    if (!checkSendable()) {
                        return;
                    }
                    if (reported) {
                        return;
                    }
                    // An empty array leaves no key at all in the payload. The arrays are attached
                    // at send time, so entries added after the send are never sent.
                    if (records != null && records.length() != 0) {
                        try {
                            commonJson.put(StringDecoder.decode(new byte[]{}, 242), records);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                    if (pending != null && pending.length() != 0) {
                        try {
                            commonJson.put(StringDecoder.decode(new byte[]{}, 146), pending);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                    // The whole payload travels as a single property of the event.
                    HashMap<String, Object> props = new HashMap<>();
                    props.put(StringDecoder.decode(new byte[]{}, 15), commonJson);
                    // Initialisation is checked right before the event is handed to EventReporter.
                    SdkContext.getInstance().checkInit();
                    EventReporter.sendEvent(adInfo, tag, StringDecoder.decode(new byte[]{}, 88), props);
                    // Set only after sendEvent returns, so an exception from the send leaves the
                    // report unsent and able to be sent again.
                    reported = true;
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 45), e.getMessage());
        }
    }

    @Override
    public void reportCompleted(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 141), Long.valueOf(time));
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 192), json);
                    // For two specific tags only the completion time is recorded. For all other
                    // tags the Runnable may return early or save a value.
                    if (!tag.equals(StringDecoder.decode(new byte[]{}, 101))
                            && !tag.equals(ByteStringDecoder.decode(new byte[]{}, 1))) {
                        // optInt defaults to -1, so a missing or non-numeric value never matches
                        // 2. A stored 2 logs a message and skips the save below.
                        if (commonJson.optInt(ByteStringDecoder.decode(new byte[]{}, 117), -1) == 2) {
                            Logger2.debug(tag, StringDecoder.decode(new byte[]{}, 160));
                            return;
                        }
                        // The saved value is the completion time as decimal text with a fixed
                        // suffix appended to it.
                        CipherHelper.getInstance().save(ByteStringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 190), String.valueOf(time) + ByteStringDecoder.decode(new byte[]{}, 193));
                    }
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 168), e.getMessage());
        }
    }

    @Override
    public void reportSkip(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 220), Long.valueOf(time));
                    // A skip replaces any earlier skip entry; reportReplay and reportBack below
                    // follow the same pattern under their own keys.
                    putField(commonJson, StringDecoder.decode(new byte[]{}, 235), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 212), e.getMessage());
        }
    }

    public void reportReplay(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 80), Long.valueOf(time));
                    putField(commonJson, StringDecoder.decode(new byte[]{}, 182), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 24), e.getMessage());
        }
    }

    public void reportBack(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 211), Long.valueOf(time));
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 196), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 217), e.getMessage());
        }
    }

    /**
     * 调用此方法后，不包含额外信息
     */
    @Override
    public void reportWithoutExtras(){
        // As a result, the meta entry holds only a timestamp and replaces any meta entry stored
        // earlier.
        reportMeta(null);
    }

    @Override
    public void reportSnapshot() {
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The start time is set when the main thread runs this, so putSignal or
                    // submitLoadStats calls that happen earlier still read the older value.
                    startTime.set(System.currentTimeMillis());
                    JSONObject json = new JSONObject();

                    // The snapshot records the same value that startTime now holds.
                    putField(json, StringDecoder.decode(new byte[]{}, 95), startTime.get());
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 237), ExpressConfig.getSourceType(adInfo));
                    putField(json, StringDecoder.decode(new byte[]{}, 38), level);
                    // Both values come from the WebViewPool instance at the moment the Runnable
                    // runs.
                    putField(json, StringDecoder.decode(new byte[]{}, 10), WebViewPool.getInstance().resumeWebView());
                    putField(json, StringDecoder.decode(new byte[]{}, 239), WebViewPool.getInstance().getRenderType());
                    AdMaterialInfo nativeConfig = ExpressConfig.getNativeConfig(adInfo);
                    // Without native material info, a fixed fallback value is stored under a
                    // different key instead of the remark.
                    if (nativeConfig != null) {
                        putField(json, StringDecoder.decode(new byte[]{}, 192), nativeConfig.getRemark());
                    } else {
                        putField(json, ByteStringDecoder.decode(new byte[]{}, 132), ByteStringDecoder.decode(new byte[]{}, 43));
                    }
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 127), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 139), e.getMessage());
        }
    }

    @Override
    public void reportLoadStart(){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 165), Long.valueOf(time));
                    // Not forced, so the first load start is kept. For example, calls at 1000 and
                    // then 2000 leave 1000 stored.
                    putJsonField(commonJson, ByteStringDecoder.decode(new byte[]{}, 125), json, false);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 21), e.getMessage());
        }
    }

    @Override
    public void reportUrl(String url){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 188), time);
                    // The URL itself is used as the key, so an empty or null URL stores nothing,
                    // and each distinct URL gets its own entry.
                    putField(commonJson, url, json);
                    // Except for two tags, the time is also saved through CipherHelper, as text
                    // with a suffix appended.
                    if (!tag.equals(StringDecoder.decode(new byte[]{}, 116))
                            && !tag.equals(ByteStringDecoder.decode(new byte[]{}, 131))) {
                        CipherHelper.getInstance().save(ByteStringDecoder.decode(new byte[]{}, 123), ByteStringDecoder.decode(new byte[]{}, 102), String.valueOf(time) + ByteStringDecoder.decode(new byte[]{}, 199));
                    }
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 37), e.getMessage());
        }
    }

    @Override
    public void reportUrlEvent(String type){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 193), time);
                    // The caller's type string is the key, so calls with the same type overwrite
                    // each other and an empty type is ignored.
                    putField(commonJson, type, json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 66), e.getMessage());
        }
    }

    @Override
    public void reportFailUrl(String type){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 234), time);
                    putField(commonJson, type, json);
                    // The same tag exclusion applies as in reportUrl, but with a separate storage
                    // key and suffix.
                    if (!tag.equals(ByteStringDecoder.decode(new byte[]{}, 135))
                            && !tag.equals(ByteStringDecoder.decode(new byte[]{}, 170))) {
                        CipherHelper.getInstance().save(ByteStringDecoder.decode(new byte[]{}, 1), ByteStringDecoder.decode(new byte[]{}, 192), String.valueOf(time) + StringDecoder.decode(new byte[]{}, 250));
                    }
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 46), e.getMessage());
        }
    }

    @Override
    public void reportIdentifier(String identity){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The check runs inside the Runnable, so empty or null input is dropped only
                    // on the main thread; nothing is written for it.
                    if (TextUtils.isEmpty(identity)) {
                        return;
                    }
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 148), Long.valueOf(time));
                    putField(json, StringDecoder.decode(new byte[]{}, 226), identity);
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 150), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 234), e.getMessage());
        }
    }

    @Override
    public void reportDeepLink(String link){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Same guard as reportIdentifier: an empty or null link adds nothing to the
                    // payload.
                    if (TextUtils.isEmpty(link)) {
                        return;
                    }
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 221), Long.valueOf(time));
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 216), link);
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 23), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 5), e.getMessage());
        }
    }

    @Override
    public void reportShowUrl(String type){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 147), Long.valueOf(time));
                    // Keyed by the caller's type, exactly like reportUrlEvent, but with a
                    // different timestamp field name.
                    putField(commonJson, type, json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 225), e.getMessage());
        }
    }

    @Override
    public void reportStatusCode(int code, String type){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 155), Long.valueOf(time));
                    // The code is stored next to the time under the caller's type key, and the
                    // time is saved for tags outside the excluded pair.
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 134), code);
                    putField(commonJson, type, json);
                    if (!tag.equals(ByteStringDecoder.decode(new byte[]{}, 171))
                            && !tag.equals(ByteStringDecoder.decode(new byte[]{}, 68))) {
                        CipherHelper.getInstance().save(ByteStringDecoder.decode(new byte[]{}, 39), StringDecoder.decode(new byte[]{}, 162), String.valueOf(time) + ByteStringDecoder.decode(new byte[]{}, 239));
                    }
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 194), e.getMessage());
        }
    }

    @Override
    public void reportErrorCode(int code, String type){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 41), Long.valueOf(time));
                    // Same layout as reportStatusCode, with its own field name and storage key. An
                    // entry for the same type replaces the earlier one.
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 173), code);
                    putField(commonJson, type, json);
                    if (!tag.equals(ByteStringDecoder.decode(new byte[]{}, 76))
                            && !tag.equals(ByteStringDecoder.decode(new byte[]{}, 241))) {
                        CipherHelper.getInstance().save(ByteStringDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 26), String.valueOf(time) + ByteStringDecoder.decode(new byte[]{}, 6));
                    }
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 165), e.getMessage());
        }
    }

    @Override
    public void reportJson(JSONObject json){
        // Unlike reportExtras, a null object is rejected before posting instead of being replaced
        // with an empty one.
        if (json == null) {
            return;
        }
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    // The timestamp is added to the caller's object itself, which is then stored
                    // in the payload.
                    putField(json, StringDecoder.decode(new byte[]{}, 109), Long.valueOf(time));
                    putField(commonJson, ByteStringDecoder.decode(new byte[]{}, 109), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 103), e.getMessage());
        }
    }

    @Override
    public void reportStateChange(int state){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 173), Long.valueOf(time));
                    // The parameter shadows the volatile field, and that field is not changed
                    // here.
                    putField(json, StringDecoder.decode(new byte[]{}, 47), state);
                    // The interaction marker is written only when ad info exists; its value
                    // depends on ExpressConfig.isInteractive.
                    if (adInfo != null) {
                        if (ExpressConfig.isInteractive(adInfo)) {
                            putField(json, ByteStringDecoder.decode(new byte[]{}, 243), ByteStringDecoder.decode(new byte[]{}, 140));
                        } else {
                            putField(json, ByteStringDecoder.decode(new byte[]{}, 151), StringDecoder.decode(new byte[]{}, 109));
                        }
                    }
                    putField(commonJson, StringDecoder.decode(new byte[]{}, 227), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 179), e.getMessage());
        }
    }

    @Override
    public void reportIndex(int index, String extra){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 63), Long.valueOf(time));
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 201), index);
                    // The extra field is optional and is left out when null.
                    if (extra != null) {
                        putField(json, ByteStringDecoder.decode(new byte[]{}, 153), extra);
                    }
                    putField(commonJson, StringDecoder.decode(new byte[]{}, 33), json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 54), e.getMessage());
        }
    }

    @Override
    public void reportDuration(String tag, long startTime, long endTime, int concurrent){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // The parameters shadow the fields tag and startTime, so these are the
                    // caller's values. An empty tag or an end before the start drops the entry.
                    if (TextUtils.isEmpty(tag) || endTime < startTime) {
                        return;
                    }
                    JSONObject json = new JSONObject();
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 22), Long.valueOf(startTime));
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 245), Long.valueOf(endTime));
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 124), concurrent);
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 11), StringDecoder.decode(new byte[]{}, 112));
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 86), tag);
                    // The span is derived from the two given times; for example, 1200 and 1500
                    // give 300.
                    putField(json, StringDecoder.decode(new byte[]{}, 67), endTime - startTime);
                    // Goes into pending, which keeps the first ten entries and drops the rest.
                    addToArray(pending, json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 165), e.getMessage());
        }
    }

    @Override
    public void reportDurationWithTag(String tag, long startTime, long endTime, int concurrent){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Same checks and shadowing as reportDuration; only the field names and the
                    // fixed type value differ.
                    if (TextUtils.isEmpty(tag) || endTime < startTime) {
                        return;
                    }
                    JSONObject json = new JSONObject();
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 188), Long.valueOf(startTime));
                    putField(json, StringDecoder.decode(new byte[]{}, 17), Long.valueOf(endTime));
                    putField(json, StringDecoder.decode(new byte[]{}, 228), concurrent);
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 21), ByteStringDecoder.decode(new byte[]{}, 250));
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 180), tag);
                    putField(json, ByteStringDecoder.decode(new byte[]{}, 200), endTime - startTime);
                    addToArray(pending, json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 135), e.getMessage());
        }
    }

    @Override
    public void reportMessage(String event){
        try {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    long time = System.currentTimeMillis();
                    JSONObject json = new JSONObject();
                    putField(json, StringDecoder.decode(new byte[]{}, 136), Long.valueOf(time));
                    // The event string is the key, so a repeated event keeps only its latest time
                    // and an empty event stores nothing.
                    putField(commonJson, event, json);
                }
            });
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 1), e.getMessage());
        }
    }

    private void addToArray(JSONArray array, Object value){
        // Entries beyond ten are dropped without any log: the eleventh call returns here.
        if (array == null || array.length() >= 10) {
            return;
        }
        try {
            array.put(value);
        } catch (Exception e) {
            Logger2.error(ByteStringDecoder.decode(new byte[]{}, 234), e.getMessage());
        }
    }

    private void putJsonField(JSONObject json, String key, Object val, boolean force){
        // A null object or an empty key is ignored without any error.
        if (json == null || TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // With force false an existing key is left untouched. A null value makes
            // JSONObject.put remove the key.
            if (force || !json.has(key)) {
                json.put(key, val);
            }
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(new byte[]{}, 109), e.getMessage());
        }
    }

    public void putField(JSONObject json, String key, Object val){
        // The forced form, so a later value always replaces an earlier one under the same key.
        putJsonField(json, key, val, true);
    }

    /** Records when the page finished loading, the counterpart of reportLoadStart. */
    public void reportLoadFinish() {
        // A literal key passed through reportMessage, so the write is posted and later calls
        // overwrite earlier ones.
        reportMessage("load_finish");
    }

    public void reportRenderSuccess() {
        // Uses the same path as reportLoadFinish, with a different literal key.
        reportMessage("render_success");
    }

    /** Records a failed render with its code and message, as the end card reports its page errors (reportMeta). */
    public void reportRenderFailure(final int code, final String error) {
        // The object is built on the caller's thread; reportMeta then adds the timestamp on the
        // main thread and replaces any earlier meta entry.
        JSONObject json = new JSONObject();
        putField(json, codec.strings.text.decode.core.TextDecoder.decode(new byte[]{}, 208), code);
        putField(json, codec.strings.text.decode.core.TextDecoder.decode(new byte[]{}, 206), error);
        reportMeta(json);
    }

    /** Ends the collection and sends it once ready, as flushExtras does for a report with no more extras. */
    public void reportClose() {
        // An empty object passes the null check in flushExtras, so finished is set and a send is
        // attempted without merging any keys.
        flushExtras(new JSONObject());
    }

    /** Sends what was collected (a cancelled report is sendable), once. */
    public void release() {
        // Sends only if checkSendable holds when the posted Runnable runs; otherwise nothing
        // happens.
        flushReport();
    }
}
