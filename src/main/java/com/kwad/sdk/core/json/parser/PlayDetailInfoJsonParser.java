/*
 * Converts PlayDetailInfo between the model and a JSONObject: an integer type plus six nested
 * sections for web card, top tool bar, action bar, patch ad, common info and draw ad. Parsing
 * reads the type with optInt and hands each section its own parseJson. Serialising writes the type
 * only when it is nonzero and passes each section to JsonUtils.putJsonModel. Read keys and write
 * keys come from separate calls, so changing a key means changing both places.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class PlayDetailInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        fillPlayDetailInfo((PlayDetailInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildPlayDetailInfoJson((PlayDetailInfo) jsonModel, jSONObject);
    }

    /**
     * Without a JSON object nothing changes, and the nested sections keep whatever they held
     * before.
     */
    private static void fillPlayDetailInfo(PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing type reads as 0.
        playDetailInfo.type = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 214));
        // Each section is rebuilt here in the same order toJson writes them. A section absent from
        // the JSON still gets a new instance, and its parseJson receives the null that
        // optJSONObject returns.
        playDetailInfo.detailWebCardInfo = new PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(jSONObject.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 150)));
        playDetailInfo.detailTopToolBarInfo = new PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(jSONObject.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 155)));
        playDetailInfo.actionBarInfo = new PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(jSONObject.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 130)));
        playDetailInfo.patchAdInfo = new PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(jSONObject.optJSONObject(oO.oO0Ooo(new byte[]{}, 158)));
        playDetailInfo.detailCommonInfo = new PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(jSONObject.optJSONObject(oO.oO0Ooo(new byte[]{}, 46)));
        playDetailInfo.drawAdInfo = new PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(jSONObject.optJSONObject(oO.oO0Ooo(new byte[]{}, 229)));
    }

    private static JSONObject buildPlayDetailInfoJson(PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int type = playDetailInfo.type;
        // A type of 0 is omitted, and parsing turns the missing key back into 0, so the round trip
        // holds.
        if (type != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 128), type);
        }
        // Sections are written without a null check, so putJsonModel decides what a null section
        // produces.
        JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 91), playDetailInfo.detailWebCardInfo);
        JsonUtils.putJsonModel(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 244), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putJsonModel(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 135), playDetailInfo.actionBarInfo);
        JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 206), playDetailInfo.patchAdInfo);
        JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 194), playDetailInfo.detailCommonInfo);
        JsonUtils.putJsonModel(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 212), playDetailInfo.drawAdInfo);
        return jSONObject;
    }
}
