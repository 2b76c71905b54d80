package com.kwad.sdk.core.json.parser;

import com.stringprotect.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.ThirdPartyUserInfo;
import com.kwad.sdk.utils.JsonUtils;

import protect.runtime.strings.decode.internal.ByteStringDecoder;

import org.json.JSONObject;

public final class ThirdPartyUserInfoParser implements JsonParser2{
    /**
     * parseJson and toJson throw ClassCastException if given any other JsonModel type.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((ThirdPartyUserInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((ThirdPartyUserInfo) model, json);
    }

    private static void parseFields(ThirdPartyUserInfo thirdPartyUserInfo, JSONObject json) {
        // A null JSON object does nothing, and all current field values stay.
        if (json == null) {
            return;
        }
        thirdPartyUserInfo.thirdUserId = json.optString(StringDecoder.decodeString(new byte[]{}, 48));
        // A JSON null reads back as the text "null"
        if (JSONObject.NULL
                .toString()
                .equals(thirdPartyUserInfo.thirdUserId)) {
            thirdPartyUserInfo.thirdUserId = "";
        }

        thirdPartyUserInfo.thirdUserLabel = json.optString(ByteStringDecoder.decodeString(new byte[]{}, 101));
        if (JSONObject.NULL
                .toString()
                .equals(thirdPartyUserInfo.thirdUserLabel)) {
            thirdPartyUserInfo.thirdUserLabel = "";
        }

        // Age and gender read as 0 when absent or not numeric, so a stored 0 can't be told apart
        // from a missing key.
        thirdPartyUserInfo.thirdAge = json.optInt(StringDecoder.decodeString(new byte[]{}, 84));
        thirdPartyUserInfo.thirdGender = json.optInt(StringDecoder.decodeString(new byte[]{}, 99));
        thirdPartyUserInfo.thirdInterest = json.optString(StringDecoder.decodeString(new byte[]{}, 188));
        if (JSONObject.NULL
                .toString()
                .equals(thirdPartyUserInfo.thirdInterest)) {
            thirdPartyUserInfo.thirdInterest = "";
        }

    }

    private static JSONObject toJsonFields(ThirdPartyUserInfo thirdPartyUserInfo, JSONObject json) {
        // A null target gets a new JSONObject; a given one is filled in place and returned.
        if (json == null) {
            json = new JSONObject();
        }

        if (thirdPartyUserInfo.thirdUserId != null && !thirdPartyUserInfo.thirdUserId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 215), thirdPartyUserInfo.thirdUserId);
        }

        if (thirdPartyUserInfo.thirdUserLabel != null && !thirdPartyUserInfo.thirdUserLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 131), thirdPartyUserInfo.thirdUserLabel);
        }

        // An age of 0 is dropped and reads back as 0; an age of 25 is written and reads back as
        // 25.
        if (thirdPartyUserInfo.thirdAge != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 67), thirdPartyUserInfo.thirdAge);
        }

        if (thirdPartyUserInfo.thirdGender != 0) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 152), thirdPartyUserInfo.thirdGender);
        }

        // An empty or null interest produces no key at all.
        if (thirdPartyUserInfo.thirdInterest != null && !thirdPartyUserInfo.thirdInterest.equals("")) {
            JsonUtils.putValue(json, ByteStringDecoder.decodeString(new byte[]{}, 7), thirdPartyUserInfo.thirdInterest);
        }

        return json;
    }
}
