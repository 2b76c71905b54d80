/*
 * Maps a RewardMonitorInfo to and from an org.json JSONObject, one field per key, with every key
 * built at its use site by a decodeString call. parseJson and toJson are the JsonParser2 entry
 * points; each casts the model and hands off to a private static helper. Reading fills each field
 * with an opt getter, so absent keys fall back to 0, false or "". Writing emits a key only when
 * its field differs from that default, so a write followed by a read gives back the same values,
 * except that null strings come back as "".
 */
package com.kwad.sdk.core.json.parser;

import app.strings.protect.decode.core.EncodedStrings;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.strings.decode.core.StringDecoder;

import org.json.JSONObject;

/**
 * Holds no state, so one instance can serve any number of models and threads, provided callers do
 * not share one JSONObject or model across threads.
 */
public final class RewardMonitorInfoParser implements JsonParser2 {
    /**
     * The model must be a RewardMonitorInfo, or the cast throws ClassCastException. When json is
     * null, nothing is read and the model is not touched.
     */
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((RewardMonitorInfo) jsonModel, json);
    }

    /**
     * Returns the object built by writeFields: the caller's json with keys added, or a new
     * JSONObject when json is null.
     */
    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((RewardMonitorInfo) jsonModel, json);
    }

    /**
     * Overwrites every field of the model, including those whose keys are missing from json. This
     * resets any earlier values to the opt defaults rather than keeping them.
     */
    private static void readFields(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        // Returning before any field access means a null model passes without error when json is
        // null. With a non-null json, the first assignment would throw NullPointerException.
        if (json == null) {
            return;
        }
        // optInt and optLong return 0 for a missing key, and for a value that cannot be read as a
        // number, so a bad entry never throws here.
        rewardMonitorInfo.loadType = json.optInt(EncodedStrings.decodeString(new byte[]{}, 30));
        rewardMonitorInfo.loadStatus = json.optInt(StringDecoder.decodeString(new byte[]{}, 249));
        rewardMonitorInfo.adCount = json.optInt(StringDecoder.decodeString(new byte[]{}, 208));
        rewardMonitorInfo.loadDataDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 121));
        rewardMonitorInfo.downloadDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 42));
        rewardMonitorInfo.totalDuration = json.optLong(StringDecoder.decodeString(new byte[]{}, 226));
        rewardMonitorInfo.downloadType = json.optInt(StringDecoder.decodeString(new byte[]{}, 9));
        rewardMonitorInfo.downloadSize = json.optLong(EncodedStrings.decodeString(new byte[]{}, 18));
        rewardMonitorInfo.creativeId = json.optLong(StringDecoder.decodeString(new byte[]{}, 162));
        rewardMonitorInfo.videoUrl = json.optString(EncodedStrings.decodeString(new byte[]{}, 217));
        // optString turns a JSON null into the text "null", so the check swaps that text for "". A
        // stored {"key": null} therefore reads the same as a missing key, and a real string "null"
        // is also lost this way.
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        rewardMonitorInfo.videoDuration = json.optLong(EncodedStrings.decodeString(new byte[]{}, 12));
        rewardMonitorInfo.dataLoadInterval = json.optLong(EncodedStrings.decodeString(new byte[]{}, 196));
        rewardMonitorInfo.dataDownloadInterval = json.optLong(EncodedStrings.decodeString(new byte[]{}, 76));
        rewardMonitorInfo.adSceneType = json.optInt(StringDecoder.decodeString(new byte[]{}, 100));
        rewardMonitorInfo.renderDuration = json.optLong(EncodedStrings.decodeString(new byte[]{}, 159));
        rewardMonitorInfo.currentDuration = json.optLong(EncodedStrings.decodeString(new byte[]{}, 94));
        // pageStatus is read from the key built by the same call and argument as loadType, so both
        // fields get the same value from one parse.
        rewardMonitorInfo.pageStatus = json.optInt(EncodedStrings.decodeString(new byte[]{}, 30));
        rewardMonitorInfo.subStage = json.optString(StringDecoder.decodeString(new byte[]{}, 69));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.subStage)) {
            rewardMonitorInfo.subStage = "";
        }
        rewardMonitorInfo.launchFrom = json.optString(EncodedStrings.decodeString(new byte[]{}, 191));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.launchFrom)) {
            rewardMonitorInfo.launchFrom = "";
        }
        rewardMonitorInfo.rewardType = json.optInt(StringDecoder.decodeString(new byte[]{}, 164));
        rewardMonitorInfo.taskType = json.optInt(StringDecoder.decodeString(new byte[]{}, 43));
        rewardMonitorInfo.taskStep = json.optInt(StringDecoder.decodeString(new byte[]{}, 161));
        rewardMonitorInfo.posId = json.optLong(StringDecoder.decodeString(new byte[]{}, 105));
        rewardMonitorInfo.materialType = json.optInt(StringDecoder.decodeString(new byte[]{}, 196));
        // materialRenderType is a String, unlike the int materialType above it, and it gets the
        // same "null" to "" clean-up as the other text fields.
        rewardMonitorInfo.materialRenderType = json.optString(StringDecoder.decodeString(new byte[]{}, 242));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        rewardMonitorInfo.operationType = json.optInt(StringDecoder.decodeString(new byte[]{}, 229));
        rewardMonitorInfo.tkRenderType = json.optInt(EncodedStrings.decodeString(new byte[]{}, 63));
        rewardMonitorInfo.callbackType = json.optString(StringDecoder.decodeString(new byte[]{}, 243));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        // optBoolean gives false for a missing key. This matches writeFields, which writes these
        // two flags only when they are true.
        rewardMonitorInfo.enableRewardLayoutOptimise = json.optBoolean(EncodedStrings.decodeString(new byte[]{}, 110));
        rewardMonitorInfo.enableFullscreenLayoutOptimise = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 3));
        rewardMonitorInfo.rewardTaskType = json.optInt(StringDecoder.decodeString(new byte[]{}, 97));
        rewardMonitorInfo.fraudVerifyType = json.optInt(EncodedStrings.decodeString(new byte[]{}, 135));
        rewardMonitorInfo.fraudVerifyCode = json.optInt(EncodedStrings.decodeString(new byte[]{}, 251));
        rewardMonitorInfo.interceptReason = json.optString(StringDecoder.decodeString(new byte[]{}, 111));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }

    /**
     * Every field is written only if it is non-zero, true or a non-empty string, so an all-default
     * model yields no keys at all. If json already holds entries, they stay, and each guarded
     * field adds or replaces its own key.
     */
    private static JSONObject writeFields(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        // Building a fresh object here lets callers pass null and still get a usable result. The
        // caller's object is filled in place when one is given.
        if (json == null) {
            json = new JSONObject();
        }
        // Reading each field into a local first keeps the guard and the value put in step. For
        // example, loadType 0 writes nothing, and reading it back with optInt gives 0 again.
        int loadType = rewardMonitorInfo.loadType;
        if (loadType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 119), loadType);
        }
        int loadStatus = rewardMonitorInfo.loadStatus;
        if (loadStatus != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 105), loadStatus);
        }
        int adCount = rewardMonitorInfo.adCount;
        if (adCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 185), adCount);
        }
        long loadDataDuration = rewardMonitorInfo.loadDataDuration;
        // The long fields use the same zero test as the ints. A duration of 0 is left out, so it
        // cannot be told apart from a field that was never set.
        if (loadDataDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 162), loadDataDuration);
        }
        long downloadDuration = rewardMonitorInfo.downloadDuration;
        if (downloadDuration != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 205), downloadDuration);
        }
        long totalDuration = rewardMonitorInfo.totalDuration;
        if (totalDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 192), totalDuration);
        }
        int downloadType = rewardMonitorInfo.downloadType;
        if (downloadType != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 111), downloadType);
        }
        long downloadSize = rewardMonitorInfo.downloadSize;
        if (downloadSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 164), downloadSize);
        }
        long creativeId = rewardMonitorInfo.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 219), creativeId);
        }
        // A null and an empty videoUrl are both skipped, and either reads back as "" through
        // optString. Only a non-empty string such as "abc" is written and comes back as "abc".
        String videoUrl = rewardMonitorInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 113), rewardMonitorInfo.videoUrl);
        }
        long videoDuration = rewardMonitorInfo.videoDuration;
        if (videoDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 72), videoDuration);
        }
        long dataLoadInterval = rewardMonitorInfo.dataLoadInterval;
        if (dataLoadInterval != 0) {
            // This put uses the same decode call and argument as the matching read of
            // dataLoadInterval in readFields.
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 196), dataLoadInterval);
        }
        long dataDownloadInterval = rewardMonitorInfo.dataDownloadInterval;
        if (dataDownloadInterval != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 149), dataDownloadInterval);
        }
        int adSceneType = rewardMonitorInfo.adSceneType;
        if (adSceneType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 15), adSceneType);
        }
        long renderDuration = rewardMonitorInfo.renderDuration;
        if (renderDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 40), renderDuration);
        }
        long currentDuration = rewardMonitorInfo.currentDuration;
        if (currentDuration != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 129), currentDuration);
        }
        int pageStatus = rewardMonitorInfo.pageStatus;
        if (pageStatus != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 27), pageStatus);
        }
        String subStage = rewardMonitorInfo.subStage;
        if (subStage != null && !subStage.equals("")) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 77), rewardMonitorInfo.subStage);
        }
        String launchFrom = rewardMonitorInfo.launchFrom;
        if (launchFrom != null && !launchFrom.equals("")) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 98), rewardMonitorInfo.launchFrom);
        }
        int rewardType = rewardMonitorInfo.rewardType;
        if (rewardType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 105), rewardType);
        }
        int taskType = rewardMonitorInfo.taskType;
        if (taskType != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 189), taskType);
        }
        int taskStep = rewardMonitorInfo.taskStep;
        if (taskStep != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 27), taskStep);
        }
        long posId = rewardMonitorInfo.posId;
        if (posId != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 88), posId);
        }
        int materialType = rewardMonitorInfo.materialType;
        if (materialType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 189), materialType);
        }
        String materialRenderType = rewardMonitorInfo.materialRenderType;
        if (materialRenderType != null && !materialRenderType.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 220), rewardMonitorInfo.materialRenderType);
        }
        int operationType = rewardMonitorInfo.operationType;
        if (operationType != 0) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 188), operationType);
        }
        int tkRenderType = rewardMonitorInfo.tkRenderType;
        if (tkRenderType != 0) {
            // tkRenderType is written under the key from the same call and argument that
            // readFields uses to read it.
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 63), tkRenderType);
        }
        String callbackType = rewardMonitorInfo.callbackType;
        if (callbackType != null && !callbackType.equals("")) {
            JsonUtils.putValue(json, EncodedStrings.decodeString(new byte[]{}, 146), rewardMonitorInfo.callbackType);
        }
        // Only true is written, since false is what optBoolean returns for a missing key. Writing
        // false would just add a key that reads back the same.
        boolean enableRewardLayoutOptimise = rewardMonitorInfo.enableRewardLayoutOptimise;
        if (enableRewardLayoutOptimise) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 228), enableRewardLayoutOptimise);
        }
        boolean enableFullscreenLayoutOptimise = rewardMonitorInfo.enableFullscreenLayoutOptimise;
        if (enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 181), enableFullscreenLayoutOptimise);
        }
        int rewardTaskType = rewardMonitorInfo.rewardTaskType;
        if (rewardTaskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 79), rewardTaskType);
        }
        // fraudVerifyType and fraudVerifyCode follow the same zero-skip rule, so a code of 0 is
        // never written.
        int fraudVerifyType = rewardMonitorInfo.fraudVerifyType;
        if (fraudVerifyType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 139), fraudVerifyType);
        }
        int fraudVerifyCode = rewardMonitorInfo.fraudVerifyCode;
        if (fraudVerifyCode != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 21), fraudVerifyCode);
        }
        // interceptReason is the last string field. Like the others it is written only when
        // non-null and non-empty, and it is written as it stands.
        String interceptReason = rewardMonitorInfo.interceptReason;
        if (interceptReason != null && !interceptReason.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 215), rewardMonitorInfo.interceptReason);
        }
        // The returned object is the same instance the caller passed in, unless json was null and
        // a new one was made above.
        return json;
    }
}
