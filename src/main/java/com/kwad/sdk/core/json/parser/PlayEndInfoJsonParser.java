/*
 * Converts PlayEndInfo between the model and a JSONObject: two integer fields plus two nested
 * sections, the ad web card and the end top tool bar. parseJson reads the integers with optInt and
 * rebuilds each section. toJson adds to the given object, or to a new one if that is null, and
 * returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayEndInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class PlayEndInfoJsonParser implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        fillPlayEndInfo((PlayEndInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildPlayEndInfoJson((PlayEndInfo) jsonModel, jSONObject);
    }

    /**
     * A null object leaves every field as it was, nested sections included.
     */
    private static void fillPlayEndInfo(PlayEndInfo playEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playEndInfo.type = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 215));
        // Like type, showLandingPage3 becomes 0 when its key is missing.
        playEndInfo.showLandingPage3 = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 8));
        // Sections are freshly created on each parse, so data from an earlier parse is dropped
        // even if the JSON lacks that section.
        playEndInfo.adWebCardInfo = new PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo.parseJson(jSONObject.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 236)));
        playEndInfo.endTopToolBarInfo = new PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo.parseJson(jSONObject.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 4)));
    }

    private static JSONObject buildPlayEndInfoJson(PlayEndInfo playEndInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int type = playEndInfo.type;
        // Both integers are written only when nonzero. For example, type 2 with showLandingPage3 0
        // produces one integer key, and parsing that back restores 0 for the absent field.
        if (type != 0) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 58), type);
        }
        int showLandingPage3 = playEndInfo.showLandingPage3;
        if (showLandingPage3 != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 245), showLandingPage3);
        }
        // Sections pass to putJsonModel without any null check.
        JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 107), playEndInfo.adWebCardInfo);
        JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 126), playEndInfo.endTopToolBarInfo);
        return jSONObject;
    }
}
