/*
 * Maps an ad interaction settings model to and from JSON through the JsonParser2 interface. It
 * holds the scalar style, media and timeout settings and four nested models. Parsing reads the
 * scalars and then hands each nested JSON object to its own model's parseJson. Writing puts the
 * nested models back with JsonUtils.putModel. Zero and false scalars are left out, except the
 * three that have non-zero parse fallbacks.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InteractionInfoJsonParser implements JsonParser2 {
    /**
     * The model must be an AdInteractionInfo; any other type makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        parseInteractionInfo((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
        return toInteractionJson((AdMatrixInfo.AdInteractionInfo) jsonModel, jSONObject);
    }

    /**
     * Returns early on a null object, which leaves the model as it was, including its nested model
     * references.
     */
    private static void parseInteractionInfo(final AdMatrixInfo.AdInteractionInfo adInteractionInfo, final JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adInteractionInfo.interactiveStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 117));
        // The fallback is a decoded string turned into a number, here and for the two long fields
        // below. Each string must parse, or a NumberFormatException stops parsing partway, leaving
        // the fields assigned before it.
        adInteractionInfo.interactivityDefaultStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 14), new Integer(StringDecoder.decodeString(new byte[]{}, 203)).intValue());
        adInteractionInfo.isMediaDisable = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 102));
        // After this field, each of the four nested models is replaced by a new instance before it
        // parses. The field therefore holds a fresh object even when optJSONObject finds no
        // sub-object.
        adInteractionInfo.switchDefaultTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 118), new Long(StringDecoder.decodeString(new byte[]{}, 120)).longValue());
        (adInteractionInfo.shakeInfo = new AdMatrixInfo.ShakeInfo()).parseJson(jSONObject.optJSONObject(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 54)));
        (adInteractionInfo.rotateInfo = new AdMatrixInfo.RotateInfo()).parseJson(jSONObject.optJSONObject(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 136)));
        (adInteractionInfo.slideInfo = new AdMatrixInfo.SplashSlideInfo()).parseJson(jSONObject.optJSONObject(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 6)));
        (adInteractionInfo.splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo()).parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 117)));
        adInteractionInfo.tkDefaultTimeout = jSONObject.optLong(stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 164), new Long(StringDecoder.decodeString(new byte[]{}, 138)).longValue());
    }

    /**
     * Reuses the caller's object if it is non-null, or else creates one, and returns whichever was
     * filled.
     */
    private static JSONObject toInteractionJson(final AdMatrixInfo.AdInteractionInfo adInteractionInfo, final JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        if (jSONObject == null) {
            jSONObject2 = new JSONObject();
        }
        // Skipping 0 is safe, because optInt with no fallback reads a missing key as 0.
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 240), adInteractionInfo.interactiveStyle);
        }
        // Always written, as are the two long timing fields. Their parse fallbacks are decoded
        // values, so leaving out a 0 would not round-trip.
        JsonUtils.putValue(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 134), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(jSONObject2, StringDecoder.decodeString(new byte[]{}, 111), adInteractionInfo.isMediaDisable);
        }
        JsonUtils.putValue(jSONObject2, StringDecoder.decodeString(new byte[]{}, 72), adInteractionInfo.switchDefaultTime);
        JsonUtils.putModel(jSONObject2, StringDecoder.decodeString(new byte[]{}, 50), adInteractionInfo.shakeInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decodeString(new byte[]{}, 183), adInteractionInfo.rotateInfo);
        JsonUtils.putModel(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 67), adInteractionInfo.slideInfo);
        JsonUtils.putModel(jSONObject2, StringDecoder.decodeString(new byte[]{}, 152), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(jSONObject2, stringprotect.runtime.internal.codec.impl.KeyedStringDecoder.decodeString(new byte[]{}, 179), adInteractionInfo.tkDefaultTimeout);
        return jSONObject2;
    }
}
