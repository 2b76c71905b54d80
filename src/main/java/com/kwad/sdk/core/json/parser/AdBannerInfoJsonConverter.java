/*
 * Converts a banner ad-info model to and from a JSON object. parseJson casts the generic model and
 * copies two integer fields and one boolean out of the object. toJson writes them back and skips
 * any field still at its default. Keys come from runtime decoder calls, not literals.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.secondary.decode.KeyDecoder;

import stringguard.runtime.decode.primary.impl.StringDecoder;

import org.json.JSONObject;

public final class AdBannerInfoJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((AdInfo.AdBannerInfo) model, json);
    }

    /**
     * A null object leaves the model untouched. With a non-null object, a missing key resets its
     * field to 0 or false, because optInt and optBoolean return those defaults.
     */
    private static void parseFromJson(AdInfo.AdBannerInfo bannerInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        bannerInfo.videoSoundType = json.optInt(KeyDecoder.decodeKey(new byte[]{}, 246));

        bannerInfo.videoAutoPlayType = json.optInt(StringDecoder.decodeString(new byte[]{}, 129));

        bannerInfo.isSupportCarousel = json.optBoolean(StringDecoder.decodeString(new byte[]{}, 120));
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((AdInfo.AdBannerInfo) model, json);
    }

    /**
     * Fills the caller's object when one is given and returns that same instance; otherwise builds
     * a new one. A 0 value or false is left out, and parsing reads an absent key back as that same
     * default.
     */
    private static JSONObject toJson(AdInfo.AdBannerInfo bannerInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (bannerInfo.videoSoundType != 0) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 50), bannerInfo.videoSoundType);
        }

        if (bannerInfo.videoAutoPlayType != 0) {
            JsonUtils.putValue(json, KeyDecoder.decodeKey(new byte[]{}, 241), bannerInfo.videoAutoPlayType);
        }

        if (bannerInfo.isSupportCarousel) {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{}, 196), bannerInfo.isSupportCarousel);
        }

        return json;
    }
}
