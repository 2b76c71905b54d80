/*
 * Reads and writes the fullScreen flag of a LaunchPageInfo as JSON through JsonParser2. parseJson
 * and toJson cast the generic model and hand off to the two static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.ad.reward.jsbridge.LaunchPageHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class RewardStateJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillRewardState((LaunchPageHandler.LaunchPageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return rewardStateToJson((LaunchPageHandler.LaunchPageInfo) jsonModel, jSONObject);
    }

    /**
     * With a non-null object the flag is always overwritten, and a missing key gives false through
     * optBoolean. A null object leaves the earlier value in place.
     */
    private static void fillRewardState(LaunchPageHandler.LaunchPageInfo launchPageInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            launchPageInfo.fullScreen = jSONObject.optBoolean(StringDecoder.decodeString(new byte[]{}, 51));
        }
    }

    private static JSONObject rewardStateToJson(LaunchPageHandler.LaunchPageInfo launchPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only true is written. A false flag adds no key, the same value optBoolean reports for an
        // absent one.
        if (launchPageInfo.fullScreen) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 245), launchPageInfo.fullScreen);
        }
        return jSONObject;
    }
}
