/*
 * Converts a NativeAdMonitor.NativeReportMsg to and from JSON: an int state plus two strings,
 * containerType and containerName. Reading normalizes the text null to an empty string. Writing
 * drops a zero state and null or empty strings.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.codec.StringDecoder;
import com.kwad.components.ad.nativead.monitor.NativeAdMonitor;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringguard.runtime.codec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public final class NativeReportMsgParser implements JsonParser2 {
    private static void readFrom(NativeAdMonitor.NativeReportMsg nativeReportMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric state reads as 0, which writeTo treats as nothing to write.
        nativeReportMsg.state = jSONObject.optInt(SecondaryStringDecoder.decodeString(new byte[0], 64));
        nativeReportMsg.containerType = jSONObject.optString(SecondaryStringDecoder.decodeString(new byte[0], 90));
        // optString yields "null" for an explicit JSON null; the check stores "" so that later
        // code does not see the word null as a container type.
        if (JSONObject.NULL.toString().equals(nativeReportMsg.containerType)) {
            nativeReportMsg.containerType = "";
        }
        nativeReportMsg.containerName = jSONObject.optString(StringDecoder.decodeString(new byte[0], 83));
        if (JSONObject.NULL.toString().equals(nativeReportMsg.containerName)) {
            nativeReportMsg.containerName = "";
        }
    }

    private static JSONObject writeTo(NativeAdMonitor.NativeReportMsg nativeReportMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each field is tested on its own: state 2 with an empty containerType and containerName
        // "x" writes two entries.
        if (nativeReportMsg.state != 0) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 70), nativeReportMsg.state);
        }
        String containerType = nativeReportMsg.containerType;
        if (containerType != null && !containerType.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 219), nativeReportMsg.containerType);
        }
        String containerName = nativeReportMsg.containerName;
        if (containerName != null && !containerName.equals("")) {
            JsonUtils.putValue(jSONObject, SecondaryStringDecoder.decodeString(new byte[0], 40), nativeReportMsg.containerName);
        }
        return jSONObject;
    }

    @Override
    public void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFrom((NativeAdMonitor.NativeReportMsg) jsonModel, jSONObject);
    }

    @Override
    public JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeTo((NativeAdMonitor.NativeReportMsg) jsonModel, jSONObject);
    }
}
