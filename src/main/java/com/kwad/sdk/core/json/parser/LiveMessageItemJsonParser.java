/*
 * Reads and writes the two text fields of a live-message item, userName and content, against a
 * JSONObject. Both fields get the same treatment: on read a missing key gives an empty string and
 * a JSON null is normalised to an empty string, and on write a null or empty value is left out, so
 * an item with no text adds no keys.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.text.decoder.StringDecoder;
import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveMessageListener.AdLiveMessageInfoList.AdLiveMessageItemInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import strings.runtime.cipher.text.impl.TextDecoder;

import org.json.JSONObject;

public final class LiveMessageItemJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdLiveMessageItemInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdLiveMessageItemInfo) jsonModel, json);
    }

    private static void readFields(AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adLiveMessageItemInfo.userName = json.optString(StringDecoder.decodeString(new byte[]{}, 161));
        // Without this check a JSON null would arrive as the four-character text "null" and be
        // written back out as a real name.
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.userName)) {
            adLiveMessageItemInfo.userName = "";
        }
        adLiveMessageItemInfo.content = json.optString(StringDecoder.decodeString(new byte[]{}, 118));
        if (JSONObject.NULL.toString().equals(adLiveMessageItemInfo.content)) {
            adLiveMessageItemInfo.content = "";
        }
    }

    /**
     * A caller-supplied object is filled in place and returned; only a null argument gets a new
     * JSONObject.
     */
    private static JSONObject writeFields(AdLiveMessageItemInfo adLiveMessageItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String userName = adLiveMessageItemInfo.userName;
        // The null test must come first, since calling equals on a null userName would throw
        // NullPointerException.
        if (!(userName == null || userName.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 93), adLiveMessageItemInfo.userName);
        }
        String content = adLiveMessageItemInfo.content;
        // content follows the same null-then-empty rule as userName.
        if (!(content == null || content.equals(""))) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 56), adLiveMessageItemInfo.content);
        }
        return json;
    }
}
