/*
 * Copies four corner values between a corner model and a JSON object, in both directions, as a
 * JsonParser2. parseJson fills topLeft, topRight, bottomRight and bottomLeft from the object.
 * toJson writes back only the corners that are not zero, into the given object or a new one. Both
 * public methods cast the model, so passing any other JsonModel type throws ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class CornerModelParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseCorners((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildCorners((WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel) jsonModel, jSONObject);
    }

    /**
     * A null object returns early and leaves the model untouched. optDouble yields NaN for a key
     * that is absent or not numeric, so a missing corner becomes NaN, not 0.
     */
    private static void parseCorners(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        kSAdJSCornerModel.topLeft = jSONObject.optDouble(StringDecoder.decodeString(new byte[0], 226));
        kSAdJSCornerModel.topRight = jSONObject.optDouble(ByteStringDecoder.decode(new byte[0], 230));
        kSAdJSCornerModel.bottomRight = jSONObject.optDouble(StringDecoder.decodeString(new byte[0], 228));
        kSAdJSCornerModel.bottomLeft = jSONObject.optDouble(ByteStringDecoder.decode(new byte[0], 201));
    }

    /**
     * Returns the object it was given, or a new one when that was null. A corner equal to 0.0 is
     * left out. NaN compares unequal to 0.0, so a corner that was parsed as NaN passes the test
     * and is handed to JsonUtils.putValue.
     */
    private static JSONObject buildCorners(WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel kSAdJSCornerModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (kSAdJSCornerModel.topLeft != 0.0d) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 135), kSAdJSCornerModel.topLeft);
        }
        if (kSAdJSCornerModel.topRight != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 69), kSAdJSCornerModel.topRight);
        }
        if (kSAdJSCornerModel.bottomRight != 0.0d) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 216), kSAdJSCornerModel.bottomRight);
        }
        if (kSAdJSCornerModel.bottomLeft != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 228), kSAdJSCornerModel.bottomLeft);
        }
        return jSONObject;
    }
}
