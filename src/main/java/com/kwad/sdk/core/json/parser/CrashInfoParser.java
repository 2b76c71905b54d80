/*
 * Serializes the crash report model, three string lists and one double, to and from JSON. Unlike
 * the nearby parsers, parseCrashInfo always replaces the lists with new ones, and toCrashInfoJson
 * writes all four fields with no default check.
 */
package com.kwad.sdk.core.json.parser;

public final class CrashInfoParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // The model must be a CrashInfo, or the cast throws.
    parseCrashInfo((com.kwad.sdk.crash.CrashInfo) jsonmodel, jsonobject)
    ;
  }
  
  private static void parseCrashInfo(com.kwad.sdk.crash.CrashInfo crashinfo, org.json.JSONObject jsonobject) {
    // Null input leaves the existing lists and number untouched.
    if (jsonobject == null) return;
    // A fresh list is assigned before reading and earlier contents are dropped. A missing or
    // non-array key therefore yields an empty list.
    crashinfo.primaryValues = new java.util.ArrayList<>();
    org.json.JSONArray jsonarray = jsonobject.optJSONArray(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 48));
    // Each element is cast to String, so the array is expected to hold only strings. A number or
    // JSON null element fails the cast with ClassCastException.
    if (jsonarray != null) for (int i = 0; i < jsonarray.length(); ++i) crashinfo.primaryValues.add((String) jsonarray.opt(i));
    crashinfo.secondaryValues = new java.util.ArrayList<>();
    jsonarray = jsonobject.optJSONArray(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 26));
    if (jsonarray != null) for (int i = 0; i < jsonarray.length(); ++i) crashinfo.secondaryValues.add((String) jsonarray.opt(i));
    crashinfo.tertiaryValues = new java.util.ArrayList<>();
    jsonarray = jsonobject.optJSONArray(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 220));
    if (jsonarray != null) for (int i = 0; i < jsonarray.length(); ++i) crashinfo.tertiaryValues.add((String) jsonarray.opt(i));
    // the fallback value is parsed from a decoded string
    crashinfo.numericValue = jsonobject.optDouble(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 218), new Double(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 10)).doubleValue());
  }
  
  private static org.json.JSONObject toCrashInfoJson(com.kwad.sdk.crash.CrashInfo crashinfo, org.json.JSONObject jsonobject) {
    if (jsonobject == null) jsonobject = new org.json.JSONObject();
    // Lists are written even when empty or null, and handling of those cases is left to
    // JsonUtils.putValue.
    com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 124), crashinfo.primaryValues);
    com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 60), crashinfo.secondaryValues);
    com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 69), crashinfo.tertiaryValues);
    com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 224), crashinfo.numericValue);
    return jsonobject;
  }
  
  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    return toCrashInfoJson((com.kwad.sdk.crash.CrashInfo) jsonmodel, jsonobject)
    ;
  }
}
