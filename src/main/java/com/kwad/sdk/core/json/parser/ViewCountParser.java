/*
 * Serialises one integer, viewCount, between ViewCountHandler.ViewCountInfo and JSON. parseJson
 * reads it with optInt, giving 0 when the key is missing. toJson writes it only when it is
 * non-zero, and returns the supplied object or a new one if none was passed.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.ViewCountHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class ViewCountParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseViewCount((ViewCountHandler.ViewCountInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildViewCount((ViewCountHandler.ViewCountInfo) jsonModel, jSONObject);
    }

    /**
     * With a null object, the model's existing viewCount stays as it was instead of being reset to
     * 0.
     */
    private static void parseViewCount(ViewCountHandler.ViewCountInfo viewCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        viewCountInfo.viewCount = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 245));
    }

    /**
     * A view count of 0 is omitted, so an empty object comes back. Parsing that object again
     * yields 0, which matches the skipped value.
     */
    private static JSONObject buildViewCount(ViewCountHandler.ViewCountInfo viewCountInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (viewCountInfo.viewCount != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 231), viewCountInfo.viewCount);
        }
        return jSONObject;
    }
}
