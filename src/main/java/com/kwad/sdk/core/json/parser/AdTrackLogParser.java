/*
 * Maps AdTrackLog's three string fields and twelve int fields to and from a JSONObject. Parsing
 * reads each field with optString or optInt, so a missing string becomes empty and a missing or
 * unreadable int becomes 0. Writing adds a field only when it differs from those defaults, and
 * returns the object it filled. Each key is built by one of two helper calls on an empty byte
 * array and a number.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class AdTrackLogParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if any other JsonModel is passed in.
        parseFields((AdTrackLog) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdTrackLog) jsonModel, jSONObject);
    }

    private static void parseFields(AdTrackLog adTrackLog, JSONObject jSONObject) {
        // A null source leaves every field of the model as it was.
        if (jSONObject == null) {
            return;
        }
        // A JSON null is read back as the text "null"; store it as empty.
        adTrackLog.templateId = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 11));
        if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
            adTrackLog.templateId = "";
        }
        adTrackLog.sceneId = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 33));
        if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
            adTrackLog.sceneId = "";
        }
        // optInt falls back to 0 when the key is missing or cannot be read as a number. A numeric
        // string such as "3" is read as 3, and a double such as 2.9 is cut to 2.
        adTrackLog.preLandingPageSwitch = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 156));
        adTrackLog.preLandingPageShowType = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 150));
        adTrackLog.adLiveSwitch = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 91));
        adTrackLog.adTkLiveSwitch = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 171));
        adTrackLog.adLiveComponentReady = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 218));
        adTrackLog.serverCheckSwitch = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 36));
        adTrackLog.rewardAdvanceSwitch = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 116));
        adTrackLog.rewardSkipShowTime = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 169));
        adTrackLog.isPlugin = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 255));
        // The version is read as text like the ids, so it gets the same "null" check.
        adTrackLog.apiSdkVersion = jSONObject.optString(oO.oO0Ooo(new byte[]{}, 253));
        if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
            adTrackLog.apiSdkVersion = "";
        }
        adTrackLog.rewardDetailStatusBarHeight = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 210));
        adTrackLog.rewardDetailCallPositionY = jSONObject.optInt(oO.oO0Ooo(new byte[]{}, 254));
        adTrackLog.screenOrientation = jSONObject.optInt(oO0Ooo.oO0Ooo(new byte[]{}, 105));
    }

    private static JSONObject toJsonFields(AdTrackLog adTrackLog, JSONObject jSONObject) {
        // With no target a fresh object is made, so callers may pass null and use the returned
        // object.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty strings add no entry, so a value cleared on read is not written back.
        if (!(adTrackLog.templateId == null || adTrackLog.templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 73), adTrackLog.templateId);
        }
        if (!(adTrackLog.sceneId == null || adTrackLog.sceneId.equals(""))) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 79), adTrackLog.sceneId);
        }
        // Each int field is written only when it is non-zero, so an explicit zero and an absent
        // value give the same output. For example, screenOrientation 0 adds nothing, while 1 adds
        // one entry.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 242), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 152), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 187), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 235), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 157), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 13), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 136), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 223), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 181), adTrackLog.isPlugin);
        }
        // The version follows the same rule as the ids: null or empty adds no entry.
        if (!(adTrackLog.apiSdkVersion == null || adTrackLog.apiSdkVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 99), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 96), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(jSONObject, oO0Ooo.oO0Ooo(new byte[]{}, 142), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 112), adTrackLog.screenOrientation);
        }
        // The result is the caller's object or the one made above, now holding only the
        // non-default fields.
        return jSONObject;
    }
}
