/*
 * Converts a SceneImpl, made of ids, counts, sizes, style values, four nested sub-models and
 * several strings, to and from a JSONObject. parseJson and toJson cast the generic JsonModel and
 * delegate to fillScene and sceneToJson. fillScene rebuilds each nested model (URLPackage,
 * AdLabelImpl, SplashExtraDataImpl, NativeAdExtraDataImpl) as a fresh instance and lets it parse
 * its own sub-object, while sceneToJson hands them to JsonUtils.putModel. Numbers and strings
 * follow one pattern: they are read with opt* defaults and written only when not at that default.
 */
package com.kwad.sdk.core.json.parser;

import com.codec.runtime.text.KeyDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class SceneJsonConverter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillScene((SceneImpl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return sceneToJson((SceneImpl) jsonModel, jSONObject);
    }

    /**
     * A null object leaves every field as it was. A non-null one overwrites all of them, so a key
     * missing from the JSON resets its field to 0 or "" rather than keeping an earlier value.
     */
    private static void fillScene(SceneImpl sceneImpl, JSONObject jSONObject) {
        if (jSONObject != null) {
            // The nested model is replaced by a new instance even when the key is absent.
            // optJSONObject then yields null, and that null is what the new URLPackage receives,
            // so any earlier nested data is dropped.
            sceneImpl.urlPackage = new URLPackage();
            sceneImpl.urlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{}, 148)));
            // optLong and optInt return 0 when the key is missing or the value is not numeric.
            // They also coerce numeric strings, so "300" reads as 300.
            sceneImpl.posId = jSONObject.optLong(KeyDecoder.decode(new byte[]{}, 141));
            sceneImpl.entryScene = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 179));
            sceneImpl.adNum = jSONObject.optInt(KeyDecoder.decode(new byte[]{}, 105));
            sceneImpl.action = jSONObject.optInt(KeyDecoder.decode(new byte[]{}, 229));
            sceneImpl.width = jSONObject.optInt(KeyDecoder.decode(new byte[]{}, 235));
            sceneImpl.height = jSONObject.optInt(StringDecoder.decodeString(new byte[0], 250));
            sceneImpl.adStyle = jSONObject.optInt(KeyDecoder.decode(new byte[]{}, 23));
            sceneImpl.screenOrientation = jSONObject.optInt(KeyDecoder.decode(new byte[]{}, 38));
            // This is the same replace-then-parse step as for urlPackage. The label, splash and
            // native extra models each get a fresh object fed with their own sub-object or null.
            sceneImpl.mKsAdLabel = new AdLabelImpl();
            sceneImpl.mKsAdLabel.parseJson(jSONObject.optJSONObject(KeyDecoder.decode(new byte[]{}, 75)));
            sceneImpl.splashExtraData = new SplashExtraDataImpl();
            sceneImpl.splashExtraData.parseJson(jSONObject.optJSONObject(KeyDecoder.decode(new byte[]{}, 244)));
            sceneImpl.nativeAdExtraData = new NativeAdExtraDataImpl();
            sceneImpl.nativeAdExtraData.parseJson(jSONObject.optJSONObject(KeyDecoder.decode(new byte[]{}, 91)));
            sceneImpl.promoteId = jSONObject.optString(KeyDecoder.decode(new byte[]{}, 92));
            // As with every string field here, a JSON null comes back from optString as the text
            // "null" and is mapped to "", as is a literal "null".
            if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
                sceneImpl.promoteId = "";
            }
            sceneImpl.comment = jSONObject.optString(KeyDecoder.decode(new byte[]{}, 178));
            if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
                sceneImpl.comment = "";
            }
            sceneImpl.userCommRateBuying = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 150));
            sceneImpl.userCommRateSharing = jSONObject.optLong(KeyDecoder.decode(new byte[]{}, 246));
            sceneImpl.backUrl = jSONObject.optString(KeyDecoder.decode(new byte[]{}, 76));
            if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
                sceneImpl.backUrl = "";
            }
            sceneImpl.bidResponse = jSONObject.optString(KeyDecoder.decode(new byte[]{}, 37));
            if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
                sceneImpl.bidResponse = "";
            }
            sceneImpl.bidResponseV2 = jSONObject.optString(KeyDecoder.decode(new byte[]{}, 141));
            if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
                sceneImpl.bidResponseV2 = "";
            }
        }
    }

    /**
     * A null argument gets a fresh object. Otherwise the keys are added into the caller's object,
     * which is also the return value.
     */
    private static JSONObject sceneToJson(SceneImpl sceneImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The four nested models go to putModel unconditionally, unlike the scalars. Whether a
        // null model writes anything is left to JsonUtils.
        JsonUtils.putModel(jSONObject, KeyDecoder.decode(new byte[]{}, 155), sceneImpl.urlPackage);
        // Numbers are written only when non-zero. For example, a posId of 0 adds no key, so every
        // zero-valued number is absent from the output.
        if (sceneImpl.posId != 0) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 219), sceneImpl.posId);
        }
        if (sceneImpl.entryScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 48), sceneImpl.entryScene);
        }
        if (sceneImpl.adNum != 0) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 210), sceneImpl.adNum);
        }
        if (sceneImpl.action != 0) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 211), sceneImpl.action);
        }
        if (sceneImpl.width != 0) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 252), sceneImpl.width);
        }
        if (sceneImpl.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[0], 250), sceneImpl.height);
        }
        if (sceneImpl.adStyle != 0) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 34), sceneImpl.adStyle);
        }
        if (sceneImpl.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 61), sceneImpl.screenOrientation);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decodeString(new byte[]{}, 191), sceneImpl.mKsAdLabel);
        JsonUtils.putModel(jSONObject, KeyDecoder.decode(new byte[]{}, 87), sceneImpl.splashExtraData);
        JsonUtils.putModel(jSONObject, KeyDecoder.decode(new byte[]{}, 122), sceneImpl.nativeAdExtraData);
        // Strings are written only when non-null and non-empty. Because parsing maps a JSON null
        // to "", such a value is omitted on output rather than written back as "null".
        if (sceneImpl.promoteId != null && !sceneImpl.promoteId.equals("")) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 182), sceneImpl.promoteId);
        }
        if (sceneImpl.comment != null && !sceneImpl.comment.equals("")) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 91), sceneImpl.comment);
        }
        if (sceneImpl.userCommRateBuying != 0) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 184), sceneImpl.userCommRateBuying);
        }
        if (sceneImpl.userCommRateSharing != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 64), sceneImpl.userCommRateSharing);
        }
        if (sceneImpl.backUrl != null && !sceneImpl.backUrl.equals("")) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 95), sceneImpl.backUrl);
        }
        if (sceneImpl.bidResponse != null && !sceneImpl.bidResponse.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decodeString(new byte[]{}, 197), sceneImpl.bidResponse);
        }
        if (sceneImpl.bidResponseV2 != null && !sceneImpl.bidResponseV2.equals("")) {
            JsonUtils.putValue(jSONObject, KeyDecoder.decode(new byte[]{}, 41), sceneImpl.bidResponseV2);
        }
        return jSONObject;
    }
}
