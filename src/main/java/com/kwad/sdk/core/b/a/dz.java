/*
 * Reads and writes the two int fields of AdMatrixInfo.EndCardInfo, cardShowPlayCount and cardType,
 * through the d_2 interface after casting the b_2 argument.
 */
package com.kwad.sdk.core.b.a;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.z;

import app.shield.strings.runtime.codec.StringDecryptor;

import org.json.JSONObject;

public final class dz
        implements d_2 {
    @Override
    public final void a(b_2 jsonmodel, JSONObject jsonobject) {
        parseEndCardInfo((AdMatrixInfo.EndCardInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject b(b_2 jsonmodel, JSONObject jsonobject) {
        return writeEndCardInfo((AdMatrixInfo.EndCardInfo) jsonmodel, jsonobject);
    }


    /**
     * Null input leaves the model as it is. A missing or non-numeric key sets the field to 0.
     */
    private static void parseEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        endCardInfo.cardShowPlayCount = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 85));
        endCardInfo.cardType = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 182));
    }

    /**
     * A null argument gets a new JSONObject. Each field is written only when non-zero, so a card
     * with both values at 0 produces an object with neither key.
     */
    private static JSONObject writeEndCardInfo(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (endCardInfo.cardShowPlayCount != 0) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 213), endCardInfo.cardShowPlayCount);
        }
        if (endCardInfo.cardType != 0) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 87), endCardInfo.cardType);
        }
        return jSONObject;
    }
}
