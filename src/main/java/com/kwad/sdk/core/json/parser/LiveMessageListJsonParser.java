/*
 * Converts an AdLiveMessageInfoList, a list of live-message items, to and from a JSONObject under
 * one array key. readFields rebuilds the list and delegates each element to
 * AdLiveMessageItemInfo.parseJson. writeFields hands the whole list to JsonUtils.putValue in one
 * call.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LiveMessageListJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdLiveMessageInfoList) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdLiveMessageInfoList) jsonModel, json);
    }

    private static void readFields(AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
        if (json == null) {
            return;
        }
        // On non-null input the list is replaced with a new ArrayList, so a missing array yields
        // an empty list rather than null; null input leaves the old list in place.
        adLiveMessageInfoList.adLiveMessageInfos = new ArrayList<>();
        JSONArray jsonArray = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 240));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                AdLiveMessageItemInfo adLiveMessageItemInfo = new AdLiveMessageItemInfo();
                // Elements that are not JSON objects reach parseJson as null from optJSONObject,
                // and the item is added without a check, so list positions follow array positions.
                adLiveMessageItemInfo.parseJson(jsonArray.optJSONObject(i));
                adLiveMessageInfoList.adLiveMessageInfos.add(adLiveMessageItemInfo);
            }
        }
    }

    private static JSONObject writeFields(AdLiveMessageInfoList adLiveMessageInfoList, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list is passed even when null or empty; how the items are turned into JSON is left
        // to JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 226), adLiveMessageInfoList.adLiveMessageInfos);
        return json;
    }
}
