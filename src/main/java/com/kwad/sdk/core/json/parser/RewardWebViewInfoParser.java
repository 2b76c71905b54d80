/*
 * Maps a RewardWebViewInfo record (event, status, url, source, scene id, page type, duration and
 * time type) to and from org.json. parseJson uses the opt getters, so absent keys give "" for
 * strings, 0 for status and timeType, and 0L for durationMs. It then turns the "null" text
 * produced for JSON null values into "". toJson writes only non-empty strings and non-zero
 * numbers, so the output holds just the fields that carry a value. Field keys come from decoder
 * calls made at each use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.strings.ByteStringDecoder;

import app.guard.text.codec.strings.StringDecoder;

import org.json.JSONObject;

public final class RewardWebViewInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Unlike the other parsers, the model type here comes from
        // com.kwad.components.ad.reward.monitor. Passing a different JsonModel causes a
        // ClassCastException.
        RewardWebViewInfo rewardWebViewInfo = (RewardWebViewInfo) jsonModel;
        if (jSONObject != null) {
            rewardWebViewInfo.event = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 238));
            // Every string field goes through this same step. optString returns "null" for a JSON
            // null value, and that text, like a real "null" string in the data, is normalised to
            // "".
            if (JSONObject.NULL.toString().equals(rewardWebViewInfo.event)) {
                rewardWebViewInfo.event = "";
            }
            // optInt coerces numeric strings, so a value of "200" becomes 200; a missing or
            // non-numeric value gives 0.
            rewardWebViewInfo.status = jSONObject.optInt(ByteStringDecoder.decodeString(new byte[]{}, 55));
            rewardWebViewInfo.url = jSONObject.optString(ByteStringDecoder.decodeString(new byte[]{}, 142));
            if (JSONObject.NULL.toString().equals(rewardWebViewInfo.url)) {
                rewardWebViewInfo.url = "";
            }
            rewardWebViewInfo.source = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 201));
            if (JSONObject.NULL.toString().equals(rewardWebViewInfo.source)) {
                rewardWebViewInfo.source = "";
            }
            rewardWebViewInfo.sceneId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 151));
            if (JSONObject.NULL.toString().equals(rewardWebViewInfo.sceneId)) {
                rewardWebViewInfo.sceneId = "";
            }
            rewardWebViewInfo.pageType = jSONObject.optString(ByteStringDecoder.decodeString(new byte[]{}, 2));
            if (JSONObject.NULL.toString().equals(rewardWebViewInfo.pageType)) {
                rewardWebViewInfo.pageType = "";
            }
            // durationMs is read as a long, so values beyond the int range (over 2147483647 ms)
            // are kept. optLong gives 0 when the key is absent.
            rewardWebViewInfo.durationMs = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 134));
            rewardWebViewInfo.timeType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 19));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        RewardWebViewInfo rewardWebViewInfo = (RewardWebViewInfo) jsonModel;
        // A null target makes a new JSONObject; otherwise fields are added to the caller's object,
        // and that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String event = rewardWebViewInfo.event;
        if (!(event == null || event.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 59), rewardWebViewInfo.event);
        }
        // Zero is the unset marker for status, so a real status of 0 is left out of the output.
        if (rewardWebViewInfo.status != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 105), rewardWebViewInfo.status);
        }
        String url = rewardWebViewInfo.url;
        if (!(url == null || url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 63), rewardWebViewInfo.url);
        }
        String source = rewardWebViewInfo.source;
        if (!(source == null || source.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 199), rewardWebViewInfo.source);
        }
        String sceneId = rewardWebViewInfo.sceneId;
        if (!(sceneId == null || sceneId.equals(""))) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 139), rewardWebViewInfo.sceneId);
        }
        String pageType = rewardWebViewInfo.pageType;
        if (!(pageType == null || pageType.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 186), rewardWebViewInfo.pageType);
        }
        // The same rule applies to durationMs. For example, a durationMs of 0 writes nothing,
        // while 1500 writes 1500.
        if (rewardWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 127), rewardWebViewInfo.durationMs);
        }
        if (rewardWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decodeString(new byte[]{}, 238), rewardWebViewInfo.timeType);
        }
        return jSONObject;
    }
}
