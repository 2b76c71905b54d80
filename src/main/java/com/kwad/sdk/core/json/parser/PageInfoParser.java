/*
 * Reads and writes the single integer page type of a PageInfo, using the given JSONObject or a new
 * one on write.
 */
package com.kwad.sdk.core.json.parser;

import com.protect.strings.codec.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        parseFields((PageInfo) object,jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJsonFields((PageInfo) object,jsonObject);
    }

    private static void parseFields(PageInfo onput, JSONObject input) {
        if (input == null) {
            return;
        }

        // A missing or non-numeric key gives 0 here, and a null input leaves pageType unchanged.
        onput.pageType = input.optInt(app.protect.strings.codec.legacy.StringDecoder.decode(new byte[]{}, 156));

    }

    private static JSONObject toJsonFields(PageInfo onput, JSONObject input) {
        if (input == null) {
            input = new JSONObject();
        }
        // Zero is skipped on write, so a missing key and a page type of 0 round-trip to each
        // other.
        if (onput.pageType != 0) {
            JsonUtils.putValue(input, StringDecoder.decode(new byte[]{}, 72), onput.pageType);
        }
        return input;
    }

}
