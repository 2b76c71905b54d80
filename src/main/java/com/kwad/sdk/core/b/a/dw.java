/*
 * Maps a com.kwad.components.ad.draw.a.a model to and from JSON through the d_2 interface: a
 * copies fields out of a JSONObject into the model, and b writes them into a JSONObject and
 * returns it. Both cast the b_2 argument first, so passing any other model type raises
 * ClassCastException. Reading falls back to 0 or empty text for absent keys. Writing skips fields
 * that hold 0 or empty text, so such fields are simply left out of the JSON.
 */
package com.kwad.sdk.core.b.a;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import app.shield.strings.runtime.codec.StringDecryptor;

import org.json.JSONObject;

public final class dw
        implements d_2 {
    @Override
    public final void a(b_2 jsonmodel, JSONObject jsonobject) {
        parseAd((com.kwad.components.ad.draw.a.a) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject b(b_2 jsonmodel, JSONObject jsonobject) {
        return writeAd((com.kwad.components.ad.draw.a.a) jsonmodel, jsonobject);
    }


    /**
     * A null JSONObject returns at once and leaves every field of the model as it was. Each opt
     * call yields 0 instead of throwing when a value is missing or not numeric.
     */
    private static void parseAd(com.kwad.components.ad.draw.a.a ad, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        ad.status = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 160));
        ad.methodName = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 238));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(ad.methodName)) {
            ad.methodName = "";
        }
        ad.materialType = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 171));
        ad.materialUrl = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 133));
        if (JSONObject.NULL.toString().equals(ad.materialUrl)) {
            ad.materialUrl = "";
        }
        ad.adNum = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 5));
        // loadTime, renderTime and bg are read as long, so values beyond the int range are kept.
        ad.loadTime = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 253));
        ad.renderTime = jSONObject.optLong(StringDecryptor.decrypt(new byte[]{}, 185));
        ad.bg = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 0));
        ad.renderType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 22));
        ad.bh = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 43));
        ad.adStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 129));
    }

    /**
     * With a null argument a fresh JSONObject is built; otherwise keys are added to the caller's
     * object, which is also the one returned.
     */
    private static JSONObject writeAd(com.kwad.components.ad.draw.a.a ad, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (ad.status != 0) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 120), ad.status);
        }
        // Null and empty text both count as unset here, so an empty methodName set by parseAd is
        // never written.
        if (ad.methodName != null && !ad.methodName.equals("")) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 124), ad.methodName);
        }
        if (ad.materialType != 0) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 167), ad.materialType);
        }
        if (ad.materialUrl != null && !ad.materialUrl.equals("")) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 73), ad.materialUrl);
        }
        if (ad.adNum != 0) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 19), ad.adNum);
        }
        if (ad.loadTime != 0L) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 193), ad.loadTime);
        }
        if (ad.renderTime != 0L) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 107), ad.renderTime);
        }

        if (ad.bg != 0L) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 82), ad.bg);
        }
        if (ad.renderType != 0) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 152), ad.renderType);
        }
        if (ad.bh != 0) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 124), ad.bh);
        }
        if (ad.adStyle != 0) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 53), ad.adStyle);
        }
        return jSONObject;
    }
}
