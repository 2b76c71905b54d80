/*
 * Applies the same pattern to com.kwad.components.ad.draw.a.d and its four fields: a fills the
 * model from JSON and b writes it out, each after casting the b_2 argument. Zero numbers and null
 * or empty text are left out on write. On parse, missing keys become 0 or empty text.
 */
package com.kwad.sdk.core.b.a;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import app.shield.strings.runtime.codec.StringDecryptor;

import org.json.JSONObject;

public final class dx
        implements d_2 {
    @Override
    public final void a(b_2 jsonmodel, JSONObject jsonobject) {
        parseAd((com.kwad.components.ad.draw.a.d) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject b(b_2 jsonmodel, JSONObject jsonobject) {
        return writeAd((com.kwad.components.ad.draw.a.d) jsonmodel, jsonobject);
    }


    /**
     * Null input leaves the model untouched. status and materialType become 0 when their keys are
     * missing or not numeric.
     */
    private static void parseAd(com.kwad.components.ad.draw.a.d ad, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        ad.status = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 206));
        ad.materialType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 217));
        ad.materialUrl = jSONObject.optString(StringDecryptor.decrypt(new byte[]{}, 190));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(ad.materialUrl)) {
            ad.materialUrl = "";
        }
        // bi is read as a long and is written only when non-zero.
        ad.bi = jSONObject.optLong(StringDecryptor.decrypt(new byte[]{}, 100));
    }

    /**
     * A null argument yields a new JSONObject; otherwise the caller's object is filled and
     * returned.
     */
    private static JSONObject writeAd(com.kwad.components.ad.draw.a.d ad, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (ad.status != 0) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 239), ad.status);
        }
        if (ad.materialType != 0) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 162), ad.materialType);
        }
        if (ad.materialUrl != null && !ad.materialUrl.equals("")) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 184), ad.materialUrl);
        }
        if (ad.bi != 0L) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 167), ad.bi);
        }
        return jSONObject;
    }
}
