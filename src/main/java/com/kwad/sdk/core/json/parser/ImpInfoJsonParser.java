/*
 * Converts an ImpInfo request model to and from a JSONObject, covering scene and position ids, ad
 * count, size, bid floor, style, a nested URLPackage and several strings. The public methods cast
 * and delegate to static helpers. Parsing writes every field, with numbers defaulting to zero and
 * strings to empty. Serialization omits zero numbers and null or empty strings, so the two
 * directions agree on default values. The URLPackage is handled by its own parseJson and by
 * JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;
import com.stringguard.runtime.decode.StringDecoder;

import guard.strings.runtime.decode.impl.StringDecryptor;

import org.json.JSONObject;

public final class ImpInfoJsonParser
        implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseImpInfo((ImpInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toImpInfoJson((ImpInfo) jsonModel, jSONObject);
    }

    /**
     * A null input leaves the ImpInfo unchanged. Otherwise every field is overwritten, including
     * those whose keys are absent, which reset to zero or "".
     */
    private static void parseImpInfo(ImpInfo impInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        impInfo.pageScene = jSONObject.optLong(StringDecryptor.decode(new byte[]{}, 64));
        impInfo.subPageScene = jSONObject.optLong(StringDecryptor.decode(new byte[]{}, 123));
        impInfo.sdkExtraData = jSONObject.optString(StringDecryptor.decode(new byte[]{}, 120));
        // optString yields the text "null" for a JSON null value. Comparing with
        // JSONObject.NULL.toString() therefore turns both a JSON null and a literal "null" string
        // into "", which matches the empty check used when writing.
        if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
            impInfo.sdkExtraData = "";
        }
        impInfo.posId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 240));
        impInfo.entryScene = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 243));
        impInfo.adNum = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 181));
        impInfo.action = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 15));
        impInfo.width = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 25));
        impInfo.height = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 218));
        impInfo.cpmBidFloor = jSONObject.optLong(StringDecryptor.decode(new byte[]{}, 204));
        impInfo.adStyle = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 31));
        // A new URLPackage replaces any previous one on every parse, even when the nested object
        // is missing; in that case optJSONObject hands null to its parseJson.
        impInfo.urlPackage = new URLPackage();
        impInfo.urlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, 43)));
        impInfo.promoteId = jSONObject.optString(StringDecoder.decode(new byte[]{}, 154));
        if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
            impInfo.promoteId = "";
        }
        impInfo.comment = jSONObject.optString(StringDecoder.decode(new byte[]{}, 198));
        if (JSONObject.NULL.toString().equals(impInfo.comment)) {
            impInfo.comment = "";
        }
        impInfo.backUrl = jSONObject.optString(StringDecryptor.decode(new byte[]{}, 236));
        if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
            impInfo.backUrl = "";
        }
        // The commission rates are read as longs, so a fractional JSON number does not keep its
        // fraction.
        impInfo.userCommRateBuying = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 218));
        impInfo.userCommRateSharing = jSONObject.optLong(StringDecryptor.decode(new byte[]{}, 41));
        impInfo.screenOrientation = jSONObject.optInt(StringDecryptor.decode(new byte[]{}, 32));
        impInfo.extraData = jSONObject.optString(StringDecoder.decode(new byte[]{}, 75));
        if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
            impInfo.extraData = "";
        }
    }

    /**
     * Fills the given object or a new one. Numeric fields equal to zero and strings that are null
     * or empty are left out; for example, width 0 with height 480 writes only the height key.
     */
    private static JSONObject toImpInfoJson(ImpInfo impInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (impInfo.pageScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 230), impInfo.pageScene);
        }
        if (impInfo.subPageScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 179), impInfo.subPageScene);
        }
        if (impInfo.sdkExtraData != null && !impInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 70), impInfo.sdkExtraData);
        }
        if (impInfo.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 5), impInfo.posId);
        }
        if (impInfo.entryScene != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 255), impInfo.entryScene);
        }
        if (impInfo.adNum != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 151), impInfo.adNum);
        }
        if (impInfo.action != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 30), impInfo.action);
        }
        if (impInfo.width != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 138), impInfo.width);
        }
        if (impInfo.height != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 115), impInfo.height);
        }
        if (impInfo.cpmBidFloor != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 247), impInfo.cpmBidFloor);
        }
        if (impInfo.adStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 215), impInfo.adStyle);
        }
        // Unlike the other fields, the URLPackage is passed to putJsonModel without a zero or
        // empty check here, so what happens to a null model is decided inside JsonUtils.
        JsonUtils.putJsonModel(jSONObject, StringDecoder.decode(new byte[]{}, 173), impInfo.urlPackage);
        if (impInfo.promoteId != null && !impInfo.promoteId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 229), impInfo.promoteId);
        }
        if (impInfo.comment != null && !impInfo.comment.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 19), impInfo.comment);
        }
        if (impInfo.backUrl != null && !impInfo.backUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 233), impInfo.backUrl);
        }
        if (impInfo.userCommRateBuying != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 27), impInfo.userCommRateBuying);
        }
        if (impInfo.userCommRateSharing != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 194), impInfo.userCommRateSharing);
        }
        if (impInfo.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 99), impInfo.screenOrientation);
        }
        // extraData follows the same null-or-empty skip as the other strings, so the "" set by
        // parsing a missing key produces no key here.
        if (impInfo.extraData != null && !impInfo.extraData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecryptor.decode(new byte[]{}, 26), impInfo.extraData);
        }
        return jSONObject;
    }
}
