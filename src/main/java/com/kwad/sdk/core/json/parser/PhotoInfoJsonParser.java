/*
 * Converts a PhotoInfo.BaseInfo model to and from a JSONObject, with parseJson and toJson casting
 * the JsonModel and delegating to the static read and write helpers. Read pulls ids, counters,
 * times, text fields and a toolbar flag through org.json opt getters and turns JSON null strings
 * into empty text. Write emits a field only when it differs from its zero, false or empty default,
 * except the two watermark values, which are written every time. Key names are produced by
 * TextDecoder and StringDecoder calls rather than literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringcodec.runtime.primary.TextDecoder;

import org.json.JSONObject;

import stringcodec.runtime.secondary.decoder.impl.StringDecoder;

public final class PhotoInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        // A model of any other type fails here with a ClassCastException.
        read((PhotoInfo.BaseInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return write((PhotoInfo.BaseInfo) model, jsonObject);
    }

    private static void read(PhotoInfo.BaseInfo json, JSONObject jsonElement) {
        // A null source leaves the model untouched.
        if (jsonElement == null) {
            return;
        }
        json.photoId = jsonElement.optLong(TextDecoder.decodeString(new byte[0], 133));
        json.sdkExtraData = jsonElement.optString(StringDecoder.decodeString(new byte[0], 225));
        // optString returns "null" for a JSON null value; that text, like a real "null" string, is
        // reset to empty so write will skip the field. The other string fields below do the same.
        if (JSONObject.NULL.toString().equals(json.sdkExtraData)) {
            json.sdkExtraData = "";
        }
        json.title = jsonElement.optString(TextDecoder.decodeString(new byte[0], 194));
        if (JSONObject.NULL.toString().equals(json.title)) {
            json.title = "";
        }
        json.photoDescribeSize = jsonElement.optInt(StringDecoder.decodeString(new byte[0], 38));
        json.photoTitleSize = jsonElement.optInt(StringDecoder.decodeString(new byte[0], 106));
        json.shareUrl = jsonElement.optString(TextDecoder.decodeString(new byte[0], 119));
        if (JSONObject.NULL.toString().equals(json.shareUrl)) {
            json.shareUrl = "";
        }
        // Unlike the other fields, both watermark values fall back to a default parsed from
        // decoded text by new Integer and new Long rather than to 0. The parse runs on every call,
        // even when the key is present, and throws NumberFormatException if the text is not a
        // number.
        json.waterMarkPosition = jsonElement.optInt(TextDecoder.decodeString(new byte[0], 47), new Integer(TextDecoder.decodeString(new byte[0], 118)));
        json.waterMarkShowDuration = jsonElement.optLong(StringDecoder.decodeString(new byte[0], 24), new Long(StringDecoder.decodeString(new byte[0], 113)));
        json.recoExt = jsonElement.optString(TextDecoder.decodeString(new byte[0], 30));
        if (JSONObject.NULL.toString().equals(json.recoExt)) {
            json.recoExt = "";
        }
        // optLong yields 0 for absent counters and times, which write then treats as unset.
        json.likeCount = jsonElement.optLong(StringDecoder.decodeString(new byte[0], 242));
        json.commentCount = jsonElement.optLong(StringDecoder.decodeString(new byte[0], 244));
        json.viewCount = jsonElement.optLong(TextDecoder.decodeString(new byte[0], 219));
        json.createTime = jsonElement.optLong(TextDecoder.decodeString(new byte[0], 144));
        json.videoDesc = jsonElement.optString(TextDecoder.decodeString(new byte[0], 140));
        if (JSONObject.NULL.toString().equals(json.videoDesc)) {
            json.videoDesc = "";
        }
        json.playTimes = jsonElement.optLong(StringDecoder.decodeString(new byte[0], 210));
        json.videoUrlCacheTime = jsonElement.optLong(StringDecoder.decodeString(new byte[0], 24));
        json.contentSourceType = jsonElement.optInt(TextDecoder.decodeString(new byte[0], 65));
        // optBoolean yields false when the key is absent or the value is neither a boolean nor a
        // "true"/"false" string.
        json.toolbarDisable = jsonElement.optBoolean(TextDecoder.decodeString(new byte[0], 228));
    }

    private static JSONObject write(PhotoInfo.BaseInfo json, JSONObject jsonObject) {
        // A null target gets a new object; otherwise the passed object is filled and returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only non-zero ids are written; a missing key reads back as 0 through optLong.
        if (json.photoId != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 197), json.photoId);
        }
        // Null or empty text is omitted, matching the empty string read stores for missing or null
        // values.
        if (json.sdkExtraData != null && !json.sdkExtraData.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 72), json.sdkExtraData);
        }
        if (json.title != null && !json.title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 68), json.title);
        }
        if (json.photoDescribeSize != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 92), json.photoDescribeSize);
        }
        if (json.photoTitleSize != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 126), json.photoTitleSize);
        }
        if (json.shareUrl != null && !json.shareUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 49), json.shareUrl);
        }
        // Written even when zero, because on the read side an absent key falls back to the decoded
        // default rather than to 0.
        JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 73), json.waterMarkPosition);
        JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 241), json.waterMarkShowDuration);
        if (json.recoExt != null && !json.recoExt.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 106), json.recoExt);
        }
        if (json.likeCount != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 222), json.likeCount);
        }
        if (json.commentCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 34), json.commentCount);
        }
        if (json.viewCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 188), json.viewCount);
        }
        if (json.createTime != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 82), json.createTime);
        }
        if (json.videoDesc != null && !json.videoDesc.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 46), json.videoDesc);
        }
        if (json.playTimes != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 32), json.playTimes);
        }
        if (json.videoUrlCacheTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 107), json.videoUrlCacheTime);
        }
        if (json.contentSourceType != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decodeString(new byte[0], 93), json.contentSourceType);
        }
        // Only a true flag is written; false is the optBoolean default on read.
        if (json.toolbarDisable) {
            JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[0], 34), json.toolbarDisable);
        }
        return jsonObject;
    }
}
