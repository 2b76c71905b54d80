/*
 * Maps an AdStyleInfo.PlayDetailInfo.WidgetAdInfo to and from JSON; it holds an icon string, five
 * download and app-action labels and an integer type. parseJson gives each label a fallback text
 * for a missing key. toJson writes all five labels with no check, while the icon and type are
 * written only when set.
 */
package com.kwad.sdk.core.json.parser;

import com.stringguard.codec.text.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import textguard.runtime.codec.strings.decode.StringDecryptor;

import org.json.JSONObject;

public final class WidgetAdInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        AdStyleInfo.PlayDetailInfo.WidgetAdInfo object = (AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model;
        if (json == null) {
            return;
        }
        object.widgetAdIcon = json.optString(StringDecoder.decodeString(new byte[]{}, 220));
        // Only the icon gets the "null" to "" mapping; the labels below keep whatever optString
        // returns.
        if (JSONObject.NULL.toString().equals(object.widgetAdIcon)) {
            object.widgetAdIcon = "";
        }
        // The two-argument optString returns its second argument when the key is absent, so a
        // missing label takes the fallback text from StringDecoder.decodeString; new String makes
        // a separate String with the same characters.
        object.downloadStartLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 169), new String(StringDecoder.decodeString(new byte[]{}, 24)));
        object.downloadOngoingLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 65), new String(StringDecoder.decodeString(new byte[]{}, 115)));
        object.downloadResumeLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 181), new String(StringDecoder.decodeString(new byte[]{}, 79)));
        object.installAppLabel = json.optString(StringDecryptor.decryptString(new byte[]{}, 99), new String(StringDecryptor.decryptString(new byte[]{}, 72)));
        object.openAppLabel = json.optString(StringDecoder.decodeString(new byte[]{}, 205), new String(StringDecoder.decodeString(new byte[]{}, 52)));
        // A missing type reads as 0.
        object.type = json.optInt(StringDecryptor.decryptString(new byte[]{}, 127));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        AdStyleInfo.PlayDetailInfo.WidgetAdInfo object = (AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model;
        if (json == null) {
            json = new JSONObject();
        }
        // An icon that is null or "" adds no key.
        if (object.widgetAdIcon != null && !object.widgetAdIcon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 50), object.widgetAdIcon);
        }
        // The labels are written with no check, so a null label goes straight to putValue.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 74), object.downloadStartLabel);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 46), object.downloadOngoingLabel);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 152), object.downloadResumeLabel);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 91), object.installAppLabel);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 134), object.openAppLabel);
        // A type of 0 is left out, matching the 0 that optInt gives for an absent key.
        if (object.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecryptor.decryptString(new byte[]{}, 55), object.type);
        }
        return json;
    }
}
