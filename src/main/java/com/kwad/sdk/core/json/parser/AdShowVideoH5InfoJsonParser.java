/*
 * Converts AdInfo.AdShowVideoH5Info, a page type and three video flags, between the model and a
 * JSONObject. Reading uses optInt and optBoolean, so absent keys become 0 and false. Writing puts
 * a field only when it differs from that default, so a round trip keeps absent values absent.
 */
package com.kwad.sdk.core.json.parser;

import app.runtime.protect.strings.decoder.StringDecoder;
import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdShowVideoH5InfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillFromJson((AdInfo.AdShowVideoH5Info) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel target, JSONObject json) {
        return toJsonObject((AdInfo.AdShowVideoH5Info) target, json);
    }

    /**
     * With a null json the model is left unchanged and keeps whatever values it already held.
     */
    private static void fillFromJson(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        if (json == null) {
            return;
        }
        adShowVideoH5Info.showPageType = json.optInt(TextDecoder.decodeText(new byte[]{}, 0));
        adShowVideoH5Info.videoAutoLoopAtH5 = json.optBoolean(TextDecoder.decodeText(new byte[]{}, 113));
        adShowVideoH5Info.videoMutedAtH5 = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 88));
        adShowVideoH5Info.videoClickAtH5 = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 68));
    }

    private static JSONObject toJsonObject(AdInfo.AdShowVideoH5Info adShowVideoH5Info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // After reading, a showPageType of 0 cannot be told apart from a missing key, so it is
        // never written.
        if (!(adShowVideoH5Info.showPageType == 0)) {
            JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 205), adShowVideoH5Info.showPageType);
        }
        // Each flag is written only when true. False flags are left out, and the reader defaults
        // them back to false.
        if (adShowVideoH5Info.videoAutoLoopAtH5) {
            JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 183), adShowVideoH5Info.videoAutoLoopAtH5);
        }
        if (adShowVideoH5Info.videoMutedAtH5) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 242), adShowVideoH5Info.videoMutedAtH5);
        }
        if (adShowVideoH5Info.videoClickAtH5) {
            JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 37), adShowVideoH5Info.videoClickAtH5);
        }
        return json;
    }
}
