/*
 * Converts a FeedWebViewInfo, made of three strings plus a duration in milliseconds and a time
 * type code, between its fields and a JSONObject for JsonParser2. parseJson and toJson cast the
 * model and delegate to the static helpers. The values the reader produces for missing keys, 0 and
 * the empty string, are exactly the values the writer leaves out.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.primary.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.decode.secondary.internal.runtime.SecondaryStringDecoder;

import org.json.JSONObject;

public final class FeedWebViewInfoJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jSONObject) {
        readFromJson((FeedWebViewInfo) object, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jSONObject) {
        return writeToJson((FeedWebViewInfo) object, jSONObject);
    }

    /**
     * With a null object the method returns at once and info keeps its values.
     */
    private static void readFromJson(FeedWebViewInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        info.event = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 72));
        // A stored JSON null comes back from optString as the text of JSONObject.NULL; it is
        // turned into an empty string here and for url and sceneId below, so the fields never keep
        // that text.
        if (JSONObject.NULL.toString().equals(info.event)) {
            info.event = "";
        }
        info.url = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 112));
        if (JSONObject.NULL.toString().equals(info.url)) {
            info.url = "";
        }
        info.sceneId = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 152));
        if (JSONObject.NULL.toString().equals(info.sceneId)) {
            info.sceneId = "";
        }
        // durationMs uses optLong, so a duration beyond int range is kept; timeType falls back to
        // 0 when absent.
        info.durationMs = jSONObject.optLong(SecondaryStringDecoder.decodeString(new byte[]{}, 248));
        info.timeType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 222));
    }

    /**
     * Writes into the caller's object when given, adding keys next to the existing ones, and
     * returns it; otherwise a new object is returned.
     */
    private static JSONObject writeToJson(FeedWebViewInfo info, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (info.event != null && !info.event.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 244), info.event);
        }
        if (info.url != null && !info.url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 95), info.url);
        }
        if (info.sceneId != null && !info.sceneId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 202), info.sceneId);
        }
        if (info.durationMs != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[]{}, 204), info.durationMs);
        }
        if (info.timeType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 25), info.timeType);
        }
        return jSONObject;
    }
}
