/*
 * Maps a live-stream status snapshot between LiveStatusHandler.LiveStatusInfo and JSON: the status
 * code, the watching and like counts, the two durations and the two display strings. parseJson
 * reads every field from the object. toJson writes back only non-zero numbers and non-empty
 * strings. Both display strings are normalised on read, so a JSON null never reaches the model as
 * literal text.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.LiveStatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class LiveStatusParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseLiveStatus((LiveStatusHandler.LiveStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildLiveStatus((LiveStatusHandler.LiveStatusInfo) jsonModel, jSONObject);
    }

    /**
     * Missing numeric keys become 0 through optInt and optLong. totalWatchingDuration and
     * liveDuration are read as long, so values beyond the int range keep their full width.
     */
    private static void parseLiveStatus(LiveStatusHandler.LiveStatusInfo liveStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        liveStatusInfo.status = jSONObject.optInt(ByteStringDecoder.decode(new byte[0], 129));
        liveStatusInfo.totalWatchingDuration = jSONObject.optLong(ByteStringDecoder.decode(new byte[0], 96));
        liveStatusInfo.watchingUserCount = jSONObject.optInt(ByteStringDecoder.decode(new byte[0], 33));
        liveStatusInfo.displayWatchingUserCount = jSONObject.optString(ByteStringDecoder.decode(new byte[0], 216));
        // optString turns a JSON null into the text that JSONObject.NULL prints. Comparing against
        // that text maps it to the empty string, so a null display count and a missing one end up
        // the same. A real value spelled exactly like that text is blanked too.
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayWatchingUserCount)) {
            liveStatusInfo.displayWatchingUserCount = "";
        }
        liveStatusInfo.liveDuration = jSONObject.optLong(StringDecoder.decodeString(new byte[0], 59));
        liveStatusInfo.likeUserCount = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 133));
        liveStatusInfo.displayLikeUserCount = jSONObject.optString(StringDecoder.decodeString(new byte[0], 110));
        if (JSONObject.NULL.toString().equals(liveStatusInfo.displayLikeUserCount)) {
            liveStatusInfo.displayLikeUserCount = "";
        }
    }

    /**
     * Numbers equal to 0 and strings that are null or empty are skipped. This matches what parsing
     * yields for absent keys, so a round trip through toJson and parseJson gives back the same
     * values, except that null strings come back empty. A real count of 0 cannot be told apart
     * from an unset one.
     */
    private static JSONObject buildLiveStatus(LiveStatusHandler.LiveStatusInfo liveStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (liveStatusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 146), liveStatusInfo.status);
        }
        if (liveStatusInfo.totalWatchingDuration != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 230), liveStatusInfo.totalWatchingDuration);
        }
        if (liveStatusInfo.watchingUserCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 181), liveStatusInfo.watchingUserCount);
        }
        String displayWatchingUserCount = liveStatusInfo.displayWatchingUserCount;
        if (displayWatchingUserCount != null && !displayWatchingUserCount.equals("")) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 95), liveStatusInfo.displayWatchingUserCount);
        }
        if (liveStatusInfo.liveDuration != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 245), liveStatusInfo.liveDuration);
        }
        if (liveStatusInfo.likeUserCount != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 86), liveStatusInfo.likeUserCount);
        }
        String displayLikeUserCount = liveStatusInfo.displayLikeUserCount;
        if (displayLikeUserCount != null && !displayLikeUserCount.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 76), liveStatusInfo.displayLikeUserCount);
        }
        return jSONObject;
    }
}
