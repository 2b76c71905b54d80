/*
 * Maps a VideoPlayerStatus to and from a JSONObject through two static helpers that the interface
 * methods reach after a cast. Two int fields are handled: a player type that follows the usual
 * skip-if-zero rule, and a behavior that is always written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import app.runtime.text.StringDecoder.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class VideoPlayerStatusAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseFields((VideoPlayerStatus) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildJson((VideoPlayerStatus) model, jSONObject);
    }

    private static void parseFields(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = jSONObject.optInt(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 149));
        // When the behavior key is absent, the fallback is an Integer parsed from a decoded
        // string. This parse runs on every call, and a non-numeric string would throw
        // NumberFormatException.
        videoPlayerStatus.mVideoPlayerBehavior = jSONObject.optInt(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 113), new Integer(StringDecoder.decode(new byte[0], 219)).intValue());
    }

    private static JSONObject buildJson(VideoPlayerStatus videoPlayerStatus, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 91), videoPlayerStatus.mVideoPlayerType);
        }
        // The behavior has no zero check, so its key appears in every output, even when the value
        // is 0.
        JsonUtils.putValue(jSONObject, com.shield.text.codec.StringDecoder.decodeString(new byte[0], 152), videoPlayerStatus.mVideoPlayerBehavior);
        return jSONObject;
    }
}
