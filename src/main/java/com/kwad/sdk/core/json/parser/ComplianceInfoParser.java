/*
 * Converts AdInfo.ComplianceInfo to and from JSON, covering four int fields. parseJson overwrites
 * each field with optInt, so a missing or non-numeric key sets that field to 0 rather than keeping
 * its earlier value. A null JSONObject changes nothing. toJson fills the given object, or a new
 * one when it is null, and adds only the fields that are non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.shield.text.cipher.StringCipher;

import app.protect.strings.codec.core.StringDecoder;

import org.json.JSONObject;

public final class ComplianceInfoParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((AdInfo.ComplianceInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.ComplianceInfo) model, json);
    }

    private static void parseJson(AdInfo.ComplianceInfo instance, JSONObject json) {
        // Returning early here is the only case in which the instance keeps its previous values.
        if (json == null) {
            return;
        }
        instance.materialJumpType = json.optInt(StringCipher.decrypt(new byte[]{}, 250));
        instance.actionBarType = json.optInt(StringCipher.decrypt(new byte[]{}, 218));
        instance.describeBarType = json.optInt(StringDecoder.decodeString(new byte[]{}, 75));
        instance.titleBarTextSwitch = json.optInt(StringDecoder.decodeString(new byte[]{}, 202));
    }

    private static JSONObject toJson(AdInfo.ComplianceInfo instance, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each int is widened into the long local before the zero test; widening keeps the value,
        // so the check matches comparing the int with 0.
        long paramInt = instance.materialJumpType;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 120), instance.materialJumpType);
        }
        paramInt = instance.actionBarType;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 98), instance.actionBarType);
        }
        paramInt = instance.describeBarType;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringCipher.decrypt(new byte[]{}, 110), instance.describeBarType);
        }
        paramInt = instance.titleBarTextSwitch;
        if (paramInt != 0L) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 66), instance.titleBarTextSwitch);
        }
        return json;
    }
}
