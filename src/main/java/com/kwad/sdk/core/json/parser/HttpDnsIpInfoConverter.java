/*
 * Maps a DNS IP entry, an address string plus an integer weight, between its fields and a
 * JSONObject. Reads take the org.json defaults for absent keys, and writes skip an empty address
 * or a zero weight.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.internal.StringCipher;

import obfuscator.runtime.strings.decoder.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Converts {@link HttpDnsInfo.IpInfo} to and from JSON; zero and empty values are left out when writing.
 */
public final class HttpDnsIpInfoConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((HttpDnsInfo.IpInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((HttpDnsInfo.IpInfo) jsonModel, jSONObject);
    }

    private static void readFields(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        ipInfo.ip = jSONObject.optString((StringCipher.decipher(new byte[]{}, 67)));
        // optString returns the text "null" when the key holds JSON null, so that is folded to "".
        // A real address spelled "null" is cleared the same way, and an absent key already yields
        // "".
        if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
            ipInfo.ip = "";
        }
        ipInfo.weight = jSONObject.optInt((StringDecoder.decodeString(new byte[]{}, 7)));
    }

    private static JSONObject writeFields(HttpDnsInfo.IpInfo ipInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String ip = ipInfo.ip;
        // Null or "" skips the key, so a record read from JSON with no address round-trips to an
        // object without one.
        if (ip != null && !ip.equals("")) {
            JsonUtils.putValue(jSONObject, (StringCipher.decipher(new byte[]{25, 105}, 238)), ipInfo.ip);
        }
        // A weight of 0 is treated as unset and omitted, so a later read of the output still gets
        // the optInt default of 0.
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(jSONObject, (StringDecoder.decodeString(new byte[]{}, 36)), ipInfo.weight);
        }
        return jSONObject;
    }
}
