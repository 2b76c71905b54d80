/*
 * Converts VideoPlayResult between its fields and a JSONObject: a code, a message, the video URL,
 * three ids, extra text and a report type. parseJson and toJson cast the model and defer to a
 * static reader and writer over the same eight fields. Reading uses opt lookups that default to 0
 * or an empty string; writing omits values equal to those defaults, so a result with only a
 * nonzero code, say 3, yields an object holding just that one key.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.core.video.report.model.VideoPlayResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

/** Reads and writes {@link VideoPlayResult} as JSON. */
public final class VideoResultConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type triggers ClassCastException here.
        readResult((VideoPlayResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeResult((VideoPlayResult) model, json);
    }

    private static void readResult(VideoPlayResult videoPlayResult, JSONObject json) {
        // Reading from null leaves the result untouched.
        if (json == null) {
            return;
        }
        videoPlayResult.code = json.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 154));
        videoPlayResult.msg = json.optString(oO.oO0Ooo(new byte[]{}, 65));
        // optString turns a JSON null into the text "null"; this resets it, and a literal "null"
        // message, to an empty string, as is also done for videoUrl and extra.
        if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
            videoPlayResult.msg = "";
        }
        videoPlayResult.videoUrl = json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 222));
        if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
            videoPlayResult.videoUrl = "";
        }
        videoPlayResult.llsid = json.optLong(oO.oO0Ooo(new byte[]{}, 70));
        videoPlayResult.creativeId = json.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 114));
        videoPlayResult.contentId = json.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 38));
        videoPlayResult.extra = json.optString(oO.oO0Ooo(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(videoPlayResult.extra)) {
            videoPlayResult.extra = "";
        }
        videoPlayResult.reportType = json.optInt(oO.oO0Ooo(new byte[]{}, 74));
    }

    private static JSONObject writeResult(VideoPlayResult videoPlayResult, JSONObject json) {
        // A missing target becomes a new object; a given one is filled and returned, so earlier
        // keys in it survive.
        if (json == null) {
            json = new JSONObject();
        }
        if (videoPlayResult.code != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 166), videoPlayResult.code);
        }
        String msg = videoPlayResult.msg;
        // A null or empty message is skipped; either reads back as an empty string.
        if (msg != null && !msg.equals("")) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 161), videoPlayResult.msg);
        }
        String videoUrl = videoPlayResult.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 198), videoPlayResult.videoUrl);
        }
        if (videoPlayResult.llsid != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 221), videoPlayResult.llsid);
        }
        if (videoPlayResult.creativeId != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 56), videoPlayResult.creativeId);
        }
        if (videoPlayResult.contentId != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 78), videoPlayResult.contentId);
        }
        String extra = videoPlayResult.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 151), videoPlayResult.extra);
        }
        if (videoPlayResult.reportType != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 66), videoPlayResult.reportType);
        }
        return json;
    }
}
