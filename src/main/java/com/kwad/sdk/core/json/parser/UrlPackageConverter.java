/*
 * Converts a URLPackage, an integer page plus an identity string, to and from a JSONObject; reads
 * default to 0 and an empty string, and writes skip those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonHelper;

import obfuscation.strings.runtime.decoder.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

public final class UrlPackageConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((URLPackage) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((URLPackage) jsonModel, jSONObject);
    }

    private static void readFields(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt returns 0 when the page key is missing or its value cannot be read as a number.
        uRLPackage.page = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 52));
        uRLPackage.identity = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[0], 13));
        // Rewrites the "null" text that optString yields for a JSON null into an empty string.
        if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
            uRLPackage.identity = "";
        }
    }

    private static JSONObject writeFields(URLPackage uRLPackage, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (uRLPackage.page != 0) {
            JsonHelper.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 179), uRLPackage.page);
        }
        // Both null and empty identities are omitted; for example, page 0 with identity "a" adds
        // only the identity key.
        String identity = uRLPackage.identity;
        if (identity != null && !identity.equals("")) {
            JsonHelper.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 49), uRLPackage.identity);
        }
        return jSONObject;
    }
}
