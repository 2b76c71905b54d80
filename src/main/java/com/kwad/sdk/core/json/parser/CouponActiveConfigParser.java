/*
 * Reads and writes the coupon pop-up configuration model as JSON under the two-way JsonParser2
 * contract. parseJson casts the generic model and hands it to parseCouponActiveConfig, which fills
 * six scalar fields and builds three nested models that each parse their own sub-object. toJson
 * casts the same way and hands off to toCouponActiveConfigJson. That method writes a scalar only
 * when it differs from the value parsing gives a missing key, and it always passes the nested
 * models to JsonUtils.putJsonModel. Every key comes from a runtime string-decoder call, not a
 * literal.
 */
package com.kwad.sdk.core.json.parser;

public final class CouponActiveConfigParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // The model must be a CouponActiveConfig, or this cast throws ClassCastException.
    parseCouponActiveConfig((com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig) jsonmodel, jsonobject)
    ;
  }
  
  private static void parseCouponActiveConfig(com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig couponactiveconfig, org.json.JSONObject jsonobject) {
    // A null object leaves every field unchanged, nested configs included, so parsing null over a
    // filled model keeps its values.
    if (jsonobject == null) return;
    // optInt gives 0 when the key is absent or its value cannot be read as a number.
    couponactiveconfig.popUpShowTimeSeconds = jsonobject.optInt(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 196));
    couponactiveconfig.title = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 25));
    // optString returns the text "null" for a JSON null value, so this check maps both JSON null
    // and a literal "null" string to an empty title rather than the word null.
    if (org.json.JSONObject.NULL.toString().equals(couponactiveconfig.title))
    {
      couponactiveconfig.title = "";
    }
    couponactiveconfig.secondTitle = jsonobject.optString(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 179));
    if (org.json.JSONObject.NULL.toString().equals(couponactiveconfig.secondTitle))
    {
      couponactiveconfig.secondTitle = "";
    }
    couponactiveconfig.bottomTitle = jsonobject.optString(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 156));
    if (org.json.JSONObject.NULL.toString().equals(couponactiveconfig.bottomTitle))
    {
      couponactiveconfig.bottomTitle = "";
    }
    couponactiveconfig.videoThreshold = jsonobject.optInt(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 198));
    couponactiveconfig.videoSeconds = jsonobject.optInt(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 68));
    // The nested models are created even when their key is missing, in which case optJSONObject
    // passes null to parseJson. After any non-null parse these three fields are therefore set.
    couponactiveconfig.couponOpenConfig = new com.kwad.sdk.core.response.model.TemplateConfig();
    couponactiveconfig.couponOpenConfig.parseJson(jsonobject.optJSONObject(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 18)));
    couponactiveconfig.couponInfoConfig = new com.kwad.sdk.core.response.model.TemplateConfig();
    couponactiveconfig.couponInfoConfig.parseJson(jsonobject.optJSONObject(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 202)));
    couponactiveconfig.activityInfo = new com.kwad.sdk.contentalliance.coupon.model.ActivityInfo();
    couponactiveconfig.activityInfo.parseJson(jsonobject.optJSONObject(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 83)));
  }
  
  private static org.json.JSONObject toCouponActiveConfigJson(com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig couponactiveconfig, org.json.JSONObject jsonobject) {
    // With no target a new object is made; otherwise entries are added to the caller's object,
    // which is then returned.
    if (jsonobject == null) jsonobject = new org.json.JSONObject();
    // Zero, null and empty values are skipped because parsing turns an absent key back into 0 or
    // "". For example, videoSeconds 0 writes no key and reads back as 0.
    if (couponactiveconfig.popUpShowTimeSeconds != 0) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 221), couponactiveconfig.popUpShowTimeSeconds);
    if (couponactiveconfig.title != null && !couponactiveconfig.title.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 205), couponactiveconfig.title);
    if (couponactiveconfig.secondTitle != null && !couponactiveconfig.secondTitle.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 250), couponactiveconfig.secondTitle);
    if (couponactiveconfig.bottomTitle != null && !couponactiveconfig.bottomTitle.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 36), couponactiveconfig.bottomTitle);
    if (couponactiveconfig.videoThreshold != 0) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 71), couponactiveconfig.videoThreshold);
    if (couponactiveconfig.videoSeconds != 0) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 178), couponactiveconfig.videoSeconds);
    // Nested models are passed without a null check, so a null model is left to putJsonModel to
    // handle.
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 8), couponactiveconfig.couponOpenConfig);
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 212), couponactiveconfig.couponInfoConfig);
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 176), couponactiveconfig.activityInfo);
    return jsonobject;
  }
  
  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // The same cast rule as parseJson applies.
    return toCouponActiveConfigJson((com.kwad.sdk.core.response.model.SdkConfigData.CouponActiveConfig) jsonmodel, jsonobject)
    ;
  }
}
