/*
 * Converts AdProductInfo between its model and a JSONObject. Every text field is read with
 * optString and then cleaned of the "null" text. The coupon array becomes a list of CouponInfo
 * parsed one by one, and seckillInfo is rebuilt and parses its own sub-object. Writing mirrors
 * this but drops text fields that are null or empty, while the coupon list and seckillInfo are
 * always handed to JsonUtils. Calling parseJson with a null object leaves every field as it was.
 */
package com.kwad.sdk.core.json.parser;

import app.runtime.protect.strings.decoder.StringDecoder;
import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        fillFromJson((AdProductInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel target, JSONObject json) {
        return toJsonObject((AdProductInfo) target, json);
    }

    private static void fillFromJson(AdProductInfo adProductInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        adProductInfo.icon = json.optString(StringDecoder.decodeString(new byte[]{}, 10));
        // A missing key gives "" from optString, while a JSON null gives the text "null". This
        // check makes both end up as the empty string, and the same pattern repeats for each text
        // field below.
        if (JSONObject.NULL.toString().equals(adProductInfo.icon)) {
            adProductInfo.icon = "";
        }
        adProductInfo.name = json.optString(StringDecoder.decodeString(new byte[]{}, 82));
        if (JSONObject.NULL.toString().equals(adProductInfo.name)) {
            adProductInfo.name = "";
        }
        adProductInfo.price = json.optString(StringDecoder.decodeString(new byte[]{}, 1));
        if (JSONObject.NULL.toString().equals(adProductInfo.price)) {
            adProductInfo.price = "";
        }
        adProductInfo.originPrice = json.optString(StringDecoder.decodeString(new byte[]{}, 99));
        if (JSONObject.NULL.toString().equals(adProductInfo.originPrice)) {
            adProductInfo.originPrice = "";
        }
        // The list is always replaced, so after parsing it is non-null, and empty when the key is
        // absent or not an array. One CouponInfo is added per index, even for entries that are not
        // objects and come back as null from optJSONObject(i).
        adProductInfo.couponList = new ArrayList();
        JSONArray jSONArrayCouponList = json.optJSONArray(StringDecoder.decodeString(new byte[]{}, 203));
        if (jSONArrayCouponList != null) {
            for (int i = 0; i < jSONArrayCouponList.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                couponInfo.parseJson(jSONArrayCouponList.optJSONObject(i));
                adProductInfo.couponList.add(couponInfo);
            }
        }
        adProductInfo.volume = json.optString(TextDecoder.decodeText(new byte[]{}, 60));
        if (JSONObject.NULL.toString().equals(adProductInfo.volume)) {
            adProductInfo.volume = "";
        }
        adProductInfo.rating = json.optString(TextDecoder.decodeText(new byte[]{}, 13));
        if (JSONObject.NULL.toString().equals(adProductInfo.rating)) {
            adProductInfo.rating = "";
        }
        // A fresh SpikeInfo is created on every parse, so a model that has just been parsed always
        // has a non-null seckillInfo.
        adProductInfo.seckillInfo = new AdProductInfo.SpikeInfo();
        adProductInfo.seckillInfo.parseJson(json.optJSONObject(TextDecoder.decodeText(new byte[]{}, 34)));
    }

    private static JSONObject toJsonObject(AdProductInfo adProductInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Empty and null strings are treated alike and not written, so reading the output again
        // yields the same empty value.
        if (!(adProductInfo.icon == null) && !adProductInfo.icon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 103), adProductInfo.icon);
        }
        if (!(adProductInfo.name == null) && !adProductInfo.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 8), adProductInfo.name);
        }
        if (!(adProductInfo.price == null) && !adProductInfo.price.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 169), adProductInfo.price);
        }
        if (!(adProductInfo.originPrice == null) && !adProductInfo.originPrice.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 92), adProductInfo.originPrice);
        }
        // Unlike the text fields, the coupon list is written without any emptiness check.
        JsonUtils.putValue(json, TextDecoder.decodeText(new byte[]{}, 250), adProductInfo.couponList);
        if (!(adProductInfo.volume == null) && !adProductInfo.volume.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 47), adProductInfo.volume);
        }
        if (!(adProductInfo.rating == null) && !adProductInfo.rating.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 246), adProductInfo.rating);
        }
        JsonUtils.putModel(json, StringDecoder.decodeString(new byte[]{}, 66), adProductInfo.seckillInfo);
        return json;
    }
}
