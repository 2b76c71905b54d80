/*
 * Converts AdMatrixInfo.DynamicAdStyleInfo to and from JSON; the only field it handles is a nested
 * SlideInfo, which does its own parsing.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.z;

import app.shield.strings.runtime.codec.StringDecryptor;

import org.json.JSONObject;

public final class dy
        implements d_2 {
    @Override
    public final void a(b_2 jsonmodel, JSONObject jsonobject) {
        parseDynamicAdStyleInfo((AdMatrixInfo.DynamicAdStyleInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject b(b_2 jsonmodel, JSONObject jsonobject) {
        return writeDynamicAdStyleInfo((AdMatrixInfo.DynamicAdStyleInfo) jsonmodel, jsonobject);
    }


    /**
     * A null JSONObject returns early and keeps any existing slideInfo.
     */
    private static void parseDynamicAdStyleInfo(AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new SlideInfo replaces the old one on every non-null input, even when the nested key
        // is missing; in that case optJSONObject passes null to parseJson.
        dynamicAdStyleInfo.slideInfo = new AdMatrixInfo.SlideInfo();
        dynamicAdStyleInfo.slideInfo.parseJson(jSONObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, 45)));
    }

    private static JSONObject writeDynamicAdStyleInfo(AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar fields in the other converters, the nested object goes to z.a here
        // with no null or empty check.
        z.a(jSONObject, StringDecryptor.decrypt(new byte[]{}, 233), dynamicAdStyleInfo.slideInfo);
        return jSONObject;
    }
}
