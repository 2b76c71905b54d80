/*
 * Reads and writes three playback statistics, play count, play duration and total play duration,
 * between a PlayStatInfo model and JSON. All three are plain ints. parseJson fills them with
 * optInt, and toJson emits only the non-zero ones into the given object or a freshly created one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.stats.PlayStatInfo;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class PlayStatParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parsePlayStat((PlayStatInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildPlayStat((PlayStatInfo) jsonModel, jSONObject);
    }

    /**
     * A null object returns early and leaves the counts the model already holds. optInt also
     * coerces numeric strings and truncates doubles, so a duration sent as 12.7 is stored as 12.
     */
    private static void parsePlayStat(PlayStatInfo playStatInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playStatInfo.playCount = jSONObject.optInt(ByteStringDecoder.decode(new byte[0], 68));
        playStatInfo.playDuration = jSONObject.optInt(ByteStringDecoder.decode(new byte[0], 0));
        playStatInfo.totalPlayDuration = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 46));
    }

    /**
     * Each field is written on its own. A record with playCount 3 and both durations 0 produces an
     * object with a single entry.
     */
    private static JSONObject buildPlayStat(PlayStatInfo playStatInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (playStatInfo.playCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 129), playStatInfo.playCount);
        }
        if (playStatInfo.playDuration != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 210), playStatInfo.playDuration);
        }
        if (playStatInfo.totalPlayDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 110), playStatInfo.totalPlayDuration);
        }
        return jSONObject;
    }
}
