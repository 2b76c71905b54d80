/*
 * Maps a WebCardVideoPositionHandler.VideoPosition to and from a JSONObject. The four double ratio
 * fields come first, then five int fields: the margins, the size and the corner radius. Both
 * helpers visit the fields in the same order. Parsing overwrites every field whenever the source
 * object is non-null. Building writes only the fields that are non-zero, into the given object or
 * into a new one.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.runtime.text.StringDecoder.StringDecoder.StringDecoder;

import org.json.JSONObject;

public final class VideoPositionAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast fails with ClassCastException for any model that is not a VideoPosition.
        parseFields((WebCardVideoPositionHandler.VideoPosition) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return buildJson((WebCardVideoPositionHandler.VideoPosition) model, jSONObject);
    }

    private static void parseFields(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        // Returning on null keeps all nine fields as they were, so a caller can call parse with no
        // JSON and not wipe existing values.
        if (jSONObject == null) {
            return;
        }
        // optDouble returns NaN instead of 0 for an absent or non-numeric key, so a missing ratio
        // becomes NaN, while the int fields below fall back to 0.
        videoPosition.leftMarginRation = jSONObject.optDouble(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 235));
        videoPosition.topMarginRation = jSONObject.optDouble(StringDecoder.decode(new byte[0], 37));
        videoPosition.widthRation = jSONObject.optDouble(StringDecoder.decode(new byte[0], 231));
        videoPosition.heightWidthRation = jSONObject.optDouble(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 228));
        videoPosition.leftMargin = jSONObject.optInt(StringDecoder.decode(new byte[0], 222));
        videoPosition.topMargin = jSONObject.optInt(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 222));
        videoPosition.width = jSONObject.optInt(StringDecoder.decode(new byte[0], 138));
        videoPosition.height = jSONObject.optInt(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 112));
        videoPosition.borderRadius = jSONObject.optInt(com.shield.text.codec.StringDecoder.decodeString(new byte[0], 54));
    }

    private static JSONObject buildJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        // A null target is replaced by a new JSONObject, and that new object is what the method
        // returns.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is written only when it differs from its zero default. For example, a
        // position with width 300 and every other field 0 yields an object with a single entry.
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 244), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(jSONObject, com.shield.text.codec.StringDecoder.decodeString(new byte[0], 3), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 73), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 80), videoPosition.heightWidthRation);
        }
        // Pixel-style int fields follow the same rule, so a margin of 0 and an absent margin
        // produce the same output.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 44), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jSONObject, com.shield.text.codec.StringDecoder.decodeString(new byte[0], 147), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 149), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 114), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jSONObject, com.shield.text.codec.StringDecoder.decodeString(new byte[0], 124), videoPosition.borderRadius);
        }
        return jSONObject;
    }
}
