/*
 * Serializes the model com.kwad.sdk.core.webview.d.b.a to and from JSON: a fills it from a
 * JSONObject, and b writes it back. Unlike the other converters, several fields here carry
 * explicit fallback values parsed from decoded strings, and b writes those same fields without a
 * zero check. Booleans are written only when true, the other ints only when non-zero, and MW only
 * when non-empty. A nested com.kwad.sdk.core.webview.d.b.d held in abe is parsed and written
 * through its own model.
 */
package com.kwad.sdk.core.b.a;

import com.guard.text.decoder.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.z;

import app.shield.strings.runtime.codec.StringDecryptor;

import org.json.JSONObject;

public final class e
        implements d_2 {
    @Override
    public final void a(b_2 jsonmodel, JSONObject jsonobject) {
        parseTemplate((com.kwad.sdk.core.webview.d.b.a) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject b(b_2 jsonmodel, JSONObject jsonobject) {
        return writeTemplate((com.kwad.sdk.core.webview.d.b.a) jsonmodel, jsonobject);
    }


    /**
     * Null input returns early and leaves the model unchanged.
     */
    private static void parseTemplate(com.kwad.sdk.core.webview.d.b.a template, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        template.abb = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, 187));
        template.abd = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 121));
        template.kr = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 51));
        // The fallback is built with new Integer(String), which throws NumberFormatException if
        // the decoded text is not a whole number. This runs even when the key is present.
        template.aLj = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 46), new Integer(StringDecryptor.decrypt(new byte[]{}, 194)).intValue());
        // abe is replaced with a fresh object on each non-null input; when the key is absent,
        // optJSONObject hands null to its parseJson.
        template.abe = new com.kwad.sdk.core.webview.d.b.d();
        template.abe.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 228)));
        // new Boolean(String) is true only for the text "true" in any letter case, so any other
        // decoded text gives a false fallback.
        template.MI = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 149), new Boolean(StringDecryptor.decrypt(new byte[]{}, 103)).booleanValue());
        // new Long(String) throws NumberFormatException when the decoded text is not a whole
        // number.
        template.creativeId = jSONObject.optLong(StringDecryptor.decrypt(new byte[]{}, 79), new Long(StringDecoder.decodeString(new byte[]{}, 249)).longValue());
        template.MW = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 40));
        // optString yields the text "null" for a JSON null
        if (JSONObject.NULL.toString().equals(template.MW)) {
            template.MW = "";
        }

        template.aLk = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 163));
        template.adStyle = jSONObject.optInt(StringDecryptor.decrypt(new byte[]{}, 35), new Integer(StringDecoder.decodeString(new byte[]{}, 225)).intValue());
        template.aLl = jSONObject.optBoolean(StringDecryptor.decrypt(new byte[]{}, 182));
        template.aLm = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 189));
    }

    private static JSONObject writeTemplate(com.kwad.sdk.core.webview.d.b.a template, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (template.abb) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 102), template.abb);
        }
        if (template.abd != 0) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 163), template.abd);
        }
        if (template.kr != 0) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 79), template.kr);
        }
        // aLj, abe, MI, creativeId and adStyle are passed on even when zero or false, unlike abd
        // and kr above.
        z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 113), template.aLj);
        z.a(jSONObject, StringDecryptor.decrypt(new byte[]{}, 137), template.abe);
        z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 171), template.MI);
        z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 137), template.creativeId);
        if (template.MW != null && !template.MW.equals("")) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 8), template.MW);
        }
        if (template.aLk != 0) {
            z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 190), template.aLk);
        }
        z.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 63), template.adStyle);
        if (template.aLl) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 10), template.aLl);
        }
        if (template.aLm) {
            z.putValue(jSONObject, StringDecryptor.decrypt(new byte[]{}, 202), template.aLm);
        }
        return jSONObject;
    }
}
