/*
 * Reads and writes PhotoInfo, which holds one raw string field plus two nested models, BaseInfo
 * and VideoInfo. The nested models' own parseJson and JsonUtils.putJsonModel handle their
 * sub-objects. parseJson fills the model from the JSON, while toJson writes into the passed
 * object, or into a new one if that is null, and returns it.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class PhotoInfoJsonParser2 implements com.kwad.sdk.core.JsonParser2 {
    @Override
    public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jSONObject) {
        fillPhotoInfo((PhotoInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject jSONObject) {
        return buildPhotoInfoJson((PhotoInfo) jsonModel, jSONObject);
    }

    private static void fillPhotoInfo(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        photoInfo.mOriginJString = jSONObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 110));
        // optString yields the text "null" when the key holds JSON null, so that text is
        // normalised to empty. A real string value "null" is cleared as well.
        if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
            photoInfo.mOriginJString = "";
        }
        // Nested models are replaced with fresh instances on every parse, even when the child
        // object is absent, so values from an earlier parse are never kept.
        photoInfo.baseInfo = new PhotoInfo.BaseInfo();
        photoInfo.baseInfo.parseJson(jSONObject.optJSONObject(oO.oO0Ooo(new byte[]{}, 66)));
        photoInfo.videoInfo = new PhotoInfo.VideoInfo();
        photoInfo.videoInfo.parseJson(jSONObject.optJSONObject(oO0Ooo.oO0Ooo(new byte[]{}, 253)));
    }

    private static JSONObject buildPhotoInfoJson(PhotoInfo photoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String originJString = photoInfo.mOriginJString;
        // Null and empty strings are left out, so the "" set during parsing writes no key.
        if (originJString != null && !originJString.equals("")) {
            JsonUtils.putValue(jSONObject, oO.oO0Ooo(new byte[]{}, 124), photoInfo.mOriginJString);
        }
        // Nested models go to putJsonModel without a null check, so that method decides what a
        // null child produces.
        JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 139), photoInfo.baseInfo);
        JsonUtils.putJsonModel(jSONObject, oO.oO0Ooo(new byte[]{}, 60), photoInfo.videoInfo);
        return jSONObject;
    }
}
