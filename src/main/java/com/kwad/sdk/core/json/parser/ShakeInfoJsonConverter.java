/*
 * Moves an AdMatrixInfo.ShakeInfo's two strings, two ints and two booleans between the model and a
 * JSONObject. parseJson and toJson cast the generic model and call fillShakeInfo and
 * shakeInfoToJson. Those read every field with opt* defaults and write back only fields that
 * differ from those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.codec.runtime.text.KeyDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class ShakeInfoJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillShakeInfo((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return shakeInfoToJson((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the model unchanged. Otherwise all six fields are overwritten, and
     * missing keys become "", 0 or false.
     */
    private static void fillShakeInfo(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            shakeInfo.title = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 153));
            // optString renders a JSON null as "null", so it is reset to "". subtitle below gets
            // the same treatment.
            if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
                shakeInfo.title = "";
            }
            shakeInfo.subtitle = jSONObject.optString(KeyDecoder.decode(new byte[]{}, 32));
            if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
                shakeInfo.subtitle = "";
            }
            // optInt gives 0 and optBoolean gives false for a missing key. These are the same
            // values the writer below treats as nothing to write.
            shakeInfo.acceleration = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 154));
            shakeInfo.clickDisabled = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 34));
            shakeInfo.componentIndex = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 151));
            shakeInfo.enable = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 221));
        }
    }

    private static JSONObject shakeInfoToJson(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty strings, zero ints and false flags add no key. For example, acceleration 0
        // with enable true and both texts empty yields only the enable entry.
        if (shakeInfo.title != null && !shakeInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 205), shakeInfo.title);
        }
        if (shakeInfo.subtitle != null && !shakeInfo.subtitle.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 187), shakeInfo.subtitle);
        }
        if (shakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 189), shakeInfo.acceleration);
        }
        if (shakeInfo.clickDisabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 93), shakeInfo.clickDisabled);
        }
        if (shakeInfo.componentIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 218), shakeInfo.componentIndex);
        }
        if (shakeInfo.enable) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 208), shakeInfo.enable);
        }
        return jSONObject;
    }
}
