/*
 * Converts VideoPlayStats between its fields and a JSONObject: timing figures, player type, video
 * URL, ids, extra text, ad style and report type. parseJson and toJson cast the model and hand off
 * to the static reader and writer, which touch the same twelve fields in the same order. The
 * reader fills each field with opt lookups defaulting to 0 or an empty string, and the writer
 * leaves out any field at 0 or empty, so zeros never appear in the output and absent keys read
 * back as zeros.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.core.video.report.model.VideoPlayStats;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

/** Reads and writes {@link VideoPlayStats} as JSON. */
public final class VideoAdInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Passing a model of another type fails here with ClassCastException.
        readAdInfo((VideoPlayStats) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeAdInfo((VideoPlayStats) model, json);
    }

    private static void readAdInfo(VideoPlayStats videoPlayStats, JSONObject json) {
        // Nothing is read from a null object; the stats keep their previous values.
        if (json == null) {
            return;
        }
        // Long fields use optLong, which gives 0 when the key is absent or its value cannot be
        // read as a number.
        videoPlayStats.startTime = json.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 17));
        videoPlayStats.prepareDuration = json.optLong(oO.oO0Ooo(new byte[]{}, 246));
        videoPlayStats.playDuration = json.optLong(oO.oO0Ooo(new byte[]{}, 53));
        videoPlayStats.videoDuration = json.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 143));
        videoPlayStats.playerType = json.optInt(oO.oO0Ooo(new byte[]{}, 43));
        videoPlayStats.videoUrl = json.optString(oO.oO0Ooo(new byte[]{}, 65));
        // A JSON null comes back from optString as the text "null"; replacing it with an empty
        // string keeps it apart from a real URL and matches what the writer omits.
        if (JSONObject.NULL.toString().equals(videoPlayStats.videoUrl)) {
            videoPlayStats.videoUrl = "";
        }
        videoPlayStats.llsid = json.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 41));
        videoPlayStats.creativeId = json.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 152));
        videoPlayStats.contentId = json.optLong(oO.oO0Ooo(new byte[]{}, 98));
        videoPlayStats.extra = json.optString(oO.oO0Ooo(new byte[]{}, 19));
        // Same folding of "null" to an empty string as for videoUrl.
        if (JSONObject.NULL.toString().equals(videoPlayStats.extra)) {
            videoPlayStats.extra = "";
        }
        videoPlayStats.adStyle = json.optInt(oO.oO0Ooo(new byte[]{}, 170));
        videoPlayStats.reportType = json.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 60));
    }

    private static JSONObject writeAdInfo(VideoPlayStats videoPlayStats, JSONObject json) {
        // A null target gets a fresh object; a given one is filled in place and returned, so keys
        // already in it stay unless overwritten.
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric field is written only when nonzero, e.g. a startTime of 0 adds no key, and
        // reading that object back yields 0 again.
        if (videoPlayStats.startTime != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 125), videoPlayStats.startTime);
        }
        if (videoPlayStats.prepareDuration != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 254), videoPlayStats.prepareDuration);
        }
        if (videoPlayStats.playDuration != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 97), videoPlayStats.playDuration);
        }
        if (videoPlayStats.videoDuration != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 22), videoPlayStats.videoDuration);
        }
        if (videoPlayStats.playerType != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 12), videoPlayStats.playerType);
        }
        String videoUrl = videoPlayStats.videoUrl;
        // Null and empty strings are both left out; reading then gives an empty string, so a null
        // URL comes back as "".
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 95), videoPlayStats.videoUrl);
        }
        if (videoPlayStats.llsid != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 227), videoPlayStats.llsid);
        }
        if (videoPlayStats.creativeId != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 229), videoPlayStats.creativeId);
        }
        if (videoPlayStats.contentId != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 153), videoPlayStats.contentId);
        }
        String extra = videoPlayStats.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 211), videoPlayStats.extra);
        }
        if (videoPlayStats.adStyle != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 143), videoPlayStats.adStyle);
        }
        if (videoPlayStats.reportType != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 116), videoPlayStats.reportType);
        }
        return json;
    }
}
