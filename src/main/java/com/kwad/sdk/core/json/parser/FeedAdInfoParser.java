/*
 * Maps AdStyleInfo.FeedAdInfo to and from JSON: a template configuration string and a double
 * height ratio, each under a key fetched at run time. parseJson and toJson cast the JsonModel and
 * call the private helpers. String fields use "" as their default; the ratio's default comes from
 * optDouble.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.core.StringDecoder;

import stringpool.runtime.table.access.support.EncodedStrings;

import org.json.JSONObject;

public final class FeedAdInfoParser implements JsonParser2 {

    private static void parseFields(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject object) {
        if (object == null) {
            return;
        }

        feedAdInfo.templateConfig = object.optString(EncodedStrings.get(new byte[]{}, 227));
        if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
            feedAdInfo.templateConfig = "";
        }
        // optDouble returns NaN, not 0, when the key is absent or the value is not a number, so a
        // missing ratio is stored as NaN.
        feedAdInfo.heightRatio = object.optDouble(StringDecoder.decode(new byte[]{}, 44));
    }

    private static JSONObject buildJson(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }

        if (feedAdInfo.templateConfig != null
                && !feedAdInfo.templateConfig.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 52),
                    feedAdInfo.templateConfig);
        }
        // The skip test covers only 0; a NaN left by a missing key passes it and is handed to
        // JsonUtils.putValue.
        if (feedAdInfo.heightRatio != 0) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 191),
                    feedAdInfo.heightRatio);
        }

        return object;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((AdStyleInfo.FeedAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((AdStyleInfo.FeedAdInfo) model, json);
    }
}
