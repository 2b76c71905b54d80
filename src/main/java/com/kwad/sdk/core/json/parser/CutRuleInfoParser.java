/*
 * Maps the ad cut-rule model, three integer layout measurements, to and from JSON. parseJson casts
 * and reads each value with optInt, and toJson casts and writes only non-zero values, so 0 means
 * "not set" in both directions.
 */
package com.kwad.sdk.core.json.parser;

public final class CutRuleInfoParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // Only a CutRuleInfo is accepted; another model type fails the cast.
    parseCutRuleInfo((com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo) jsonmodel, jsonobject)
    ;
  }
  
  private static void parseCutRuleInfo(com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutruleinfo, org.json.JSONObject jsonobject) {
    // A null object leaves the three values as they were.
    if (jsonobject == null) return;
    // optInt gives 0 for a missing key or a non-numeric value, and it converts a numeric string
    // such as "12" to 12.
    cutruleinfo.picHeight = jsonobject.optInt(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 32));
    cutruleinfo.viewTopMargin = jsonobject.optInt(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 138));
    cutruleinfo.safeAreaHeight = jsonobject.optInt(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 120));
  }
  
  private static org.json.JSONObject toCutRuleInfoJson(com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutruleinfo, org.json.JSONObject jsonobject) {
    if (jsonobject == null) jsonobject = new org.json.JSONObject();
    // Dropping 0 loses nothing because an absent key parses back to 0. Negative values such as -4
    // are still written.
    if (cutruleinfo.picHeight != 0) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 222), cutruleinfo.picHeight);
    if (cutruleinfo.viewTopMargin != 0) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 165), cutruleinfo.viewTopMargin);
    if (cutruleinfo.safeAreaHeight != 0) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 217), cutruleinfo.safeAreaHeight);
    return jsonobject;
  }
  
  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    return toCutRuleInfoJson((com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo) jsonmodel, jsonobject)
    ;
  }
}
