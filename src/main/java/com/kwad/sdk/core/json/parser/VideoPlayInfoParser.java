/*
 * Moves the play and cover URL strings of a VideoPlayInfo between the model and a JSONObject.
 * Reading leaves the model untouched when the object is null and turns missing keys and JSON nulls
 * into ""; writing adds each URL only when it is non-empty, so a URL that was read as "" is never
 * written back out.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.components.core.video.model.VideoPlayInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class VideoPlayInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((VideoPlayInfo) model, jsonObject);
    }

    private static void readFields(VideoPlayInfo videoPlayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        videoPlayInfo.playUrl = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 148));
        // A JSON null value reads back as the four-letter text "null" and is reset to "" here, the
        // same value a missing key gives.
        if (JSONObject.NULL.toString().equals(videoPlayInfo.playUrl)) {
            videoPlayInfo.playUrl = "";
        }
        videoPlayInfo.coverUrl = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 233));
        if (JSONObject.NULL.toString().equals(videoPlayInfo.coverUrl)) {
            videoPlayInfo.coverUrl = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((VideoPlayInfo) model, jsonObject);
    }

    private static JSONObject writeFields(VideoPlayInfo videoPlayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            // Creating a fresh object when none is passed means the caller always gets a non-null
            // result.
            jsonObject = new JSONObject();
        }
        String playUrl = videoPlayInfo.playUrl;
        if (playUrl != null && !playUrl.equals("")) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 35), videoPlayInfo.playUrl);
        }
        String coverUrl = videoPlayInfo.coverUrl;
        if (coverUrl != null && !coverUrl.equals("")) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 72), videoPlayInfo.coverUrl);
        }
        return jsonObject;
    }
}
