/*
 * Converts PhotoInfo.VideoInfo to and from a JSONObject: three strings, duration, size, width and
 * height, and four ratios. The JsonParser2 methods cast the model and call a static reader and
 * writer. Strings and integer fields follow an opt-with-default read and a skip-if-default write,
 * while the four ratios are doubles, two of which are read with a default parsed from a string
 * that oO0Ooo returns and are written every time.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

/** Reads and writes {@link PhotoInfo.VideoInfo} as JSON. */
public final class VideoInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // ClassCastException arises here for a model that is not a VideoInfo.
        readVideoInfo((PhotoInfo.VideoInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeVideoInfo((PhotoInfo.VideoInfo) model, json);
    }

    private static void readVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        // A null object is a no-op for reading.
        if (json == null) {
            return;
        }
        videoInfo.videoUrl = json.optString(oO.oO0Ooo(new byte[]{}, 52));
        // Folds optString's "null" for a JSON null, and any literal "null", into an empty string;
        // the same rule holds for manifest and firstFrame below.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 186));
        if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = json.optString(oO0Ooo.oO0Ooo(new byte[]{}, 124));
        if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
            videoInfo.firstFrame = "";
        }
        videoInfo.duration = json.optLong(oO0Ooo.oO0Ooo(new byte[]{}, 102));
        videoInfo.size = json.optInt(oO.oO0Ooo(new byte[]{}, 161));
        videoInfo.width = json.optInt(oO.oO0Ooo(new byte[]{}, 162));
        videoInfo.height = json.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 5));
        // optDouble with no fallback gives NaN for a missing or non-numeric key, not 0, so
        // leftRatio and topRatio read from an empty object are NaN.
        videoInfo.leftRatio = json.optDouble(oO.oO0Ooo(new byte[]{}, 190));
        videoInfo.topRatio = json.optDouble(oO0Ooo.oO0Ooo(new byte[]{}, 146));
        // The fallback comes from parsing a string returned by oO0Ooo with new Double, which
        // throws NumberFormatException if that string is not a number; it is evaluated on every
        // read, even when the key is present.
        videoInfo.widthRatio = json.optDouble(oO.oO0Ooo(new byte[]{}, 12), new Double(oO0Ooo.oO0Ooo(new byte[]{}, 1)).doubleValue());
        videoInfo.heightRatio = json.optDouble(oO0Ooo.oO0Ooo(new byte[]{}, 47), new Double(oO0Ooo.oO0Ooo(new byte[]{}, 14)).doubleValue());
    }

    private static JSONObject writeVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        // With no target a new object is created; otherwise keys go into the caller's object,
        // which is returned.
        if (json == null) {
            json = new JSONObject();
        }
        String videoUrl = videoInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 32), videoInfo.videoUrl);
        }
        String manifest = videoInfo.manifest;
        if (manifest != null && !manifest.equals("")) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 58), videoInfo.manifest);
        }
        String firstFrame = videoInfo.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 54), videoInfo.firstFrame);
        }
        if (videoInfo.duration != 0) {
            JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 195), videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 5), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 110), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 205), videoInfo.height);
        }
        // The zero test does not exclude NaN, since NaN != 0.0 is true, so a leftRatio of NaN read
        // from a missing key reaches putValue; the same holds for topRatio.
        if (videoInfo.leftRatio != 0.0d) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 135), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0.0d) {
            JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 65), videoInfo.topRatio);
        }
        // widthRatio and heightRatio are always written, with no default check, so their keys
        // appear even when the value is 0.
        JsonUtils.putValue(json, oO0Ooo.oO0Ooo(new byte[]{}, 181), videoInfo.widthRatio);
        JsonUtils.putValue(json, oO.oO0Ooo(new byte[]{}, 124), videoInfo.heightRatio);
        return json;
    }
}
