/*
 * Maps an AdInfo.AdAggregateInfo model to and from a JSONObject. parseJson copies one int field
 * and two string fields out of the object, and toJson writes them back. toJson leaves out any
 * value equal to the default that parseJson produces for an absent key.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.protect.strings.alt.AltStringDecoder;

import protect.strings.codec.primary.decoder.StringDecoder;

import org.json.JSONObject;

public final class AggregateInfoParser implements JsonParser2 {
    /**
     * Fills the caller's model in place. The cast runs before the null check, so a model of the
     * wrong type throws ClassCastException even when json is null. A null json otherwise returns
     * with every field left as it was.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        AdInfo.AdAggregateInfo adAggregateInfo = (AdInfo.AdAggregateInfo) jsonModel;
        if (json == null) {
            return;
        }

        adAggregateInfo.aggregateAdType = json.optInt(StringDecoder.decode(new byte[0],149));
        adAggregateInfo.upperTab = json.optString(AltStringDecoder.decodeString(new byte[0],73));
        // optString turns a JSON null into the text "null", so that text is reset to "" here. A
        // stored string that really reads "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
            adAggregateInfo.upperTab = "";
        }

        adAggregateInfo.hotTagUrl = json.optString(StringDecoder.decode(new byte[0],165));
        if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
            adAggregateInfo.hotTagUrl = "";
        }
    }

    /**
     * Fills the given object, or a new one when json is null, and returns it. A zero type and a
     * null or empty string are skipped, so parsing {} and writing it back yields {}.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        AdInfo.AdAggregateInfo adAggregateInfo = (AdInfo.AdAggregateInfo) jsonModel;
        if (json == null) {
            json = new JSONObject();
        }

        if (adAggregateInfo.aggregateAdType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],34), adAggregateInfo.aggregateAdType);
        }
        if (adAggregateInfo.upperTab != null && !adAggregateInfo.upperTab.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],103), adAggregateInfo.upperTab);
        }
        if (adAggregateInfo.hotTagUrl != null && !adAggregateInfo.hotTagUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0],232), adAggregateInfo.hotTagUrl);
        }
        return json;
    }
}
