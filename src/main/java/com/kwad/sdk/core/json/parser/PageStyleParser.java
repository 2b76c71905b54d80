/*
 * Carries two integer page settings, adStyle and pageType, between a PageStyleInfo model and JSON.
 * parseJson reads both with optInt, so an absent or non-numeric key gives 0. toJson writes each
 * setting only when it is non-zero, and returns the given object or a new one when that was null.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.page.style.PageStyleInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.util.StringDecoder;

import org.json.JSONObject;

import stringguard.internal.codec.text.bytes.ByteStringDecoder;

public final class PageStyleParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parsePageStyle((PageStyleInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildPageStyle((PageStyleInfo) jsonModel, jSONObject);
    }

    private static void parsePageStyle(PageStyleInfo pageStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        pageStyleInfo.adStyle = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 92));
        pageStyleInfo.pageType = jSONObject.optInt(ByteStringDecoder.decode(new byte[0], 218));
    }

    /**
     * 0 is both the parse default and the skip value. A style or type of 0 never appears in the
     * output, yet it still reads back as 0.
     */
    private static JSONObject buildPageStyle(PageStyleInfo pageStyleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (pageStyleInfo.adStyle != 0) {
            JsonUtils.putValue(jSONObject, ByteStringDecoder.decode(new byte[0], 129), pageStyleInfo.adStyle);
        }
        if (pageStyleInfo.pageType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 33), pageStyleInfo.pageType);
        }
        return jSONObject;
    }
}
