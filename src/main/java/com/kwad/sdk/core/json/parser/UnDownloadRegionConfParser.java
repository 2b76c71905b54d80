package com.kwad.sdk.core.json.parser;

import com.stringprotect.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.decode.internal.ByteStringDecoder;

import org.json.JSONObject;

public final class UnDownloadRegionConfParser implements JsonParser2{
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdInfo.UnDownloadRegionConf) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((AdInfo.UnDownloadRegionConf) model, json);
    }

    private static void parseFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        // A null object leaves the three fields untouched.
        if (json == null) {
            return;
        }
        // optInt truncates a value of 2.5 to 2.
        unDownloadRegionConf.materialJumpType = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 66));
        unDownloadRegionConf.actionBarType = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 47));
        unDownloadRegionConf.describeBarType = json.optInt(ByteStringDecoder.decodeString(new byte[]{}, 130));
    }

    private static JSONObject toJsonFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        // Writes into the caller's object when one is given, otherwise into a new one, and returns
        // it.
        if (json == null) {
            json = new JSONObject();
        }

        // A materialJumpType of 0 adds no key, and parsing the result sets it back to 0.
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 25), unDownloadRegionConf.materialJumpType);
        }

        if (unDownloadRegionConf.actionBarType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 157), unDownloadRegionConf.actionBarType);
        }

        if (unDownloadRegionConf.describeBarType != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 253), unDownloadRegionConf.describeBarType);
        }

        return json;
    }
}
