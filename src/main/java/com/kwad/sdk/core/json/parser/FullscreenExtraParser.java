/*
 * Moves a FullscreenExtraInfo's long timestamp and int count between the model and a JSONObject. A
 * value of 0 means "absent" on read and "skip" on write.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.fullscreen.model.FullscreenExtraInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import protect.strings.codec.primary.decoder.StringDecoder;

import org.json.JSONObject;

public final class FullscreenExtraParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        FullscreenExtraInfo fullscreenExtraInfo = (FullscreenExtraInfo) jsonModel;
        if (json == null) {
            return;
        }

        // optLong and optInt give 0 for a missing key or a value that cannot be converted, e.g.
        // {"k":"abc"} reads as 0, while a numeric string like "42" is coerced to 42.
        fullscreenExtraInfo.timestamp = json.optLong(StringDecoder.decode(new byte[0],202));
        fullscreenExtraInfo.count = json.optInt(StringDecoder.decode(new byte[0],215));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        FullscreenExtraInfo fullscreenExtraInfo = (FullscreenExtraInfo) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }

        // A real timestamp or count of 0 cannot be told apart from unset and is not written, so it
        // round-trips as a missing key.
        if (fullscreenExtraInfo.timestamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],45), fullscreenExtraInfo.timestamp);
        }
        if (fullscreenExtraInfo.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],12), fullscreenExtraInfo.count);
        }
        return json;
    }
}
