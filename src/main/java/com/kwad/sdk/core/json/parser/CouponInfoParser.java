/*
 * Converts the coupon display model to and from JSON. parseJson casts and delegates to
 * parseCouponInfo, which reads nine string fields in one fixed pattern: optString, then the text
 * "null" mapped to an empty string. toCouponInfoJson does the reverse and writes a field only when
 * it is non-null and non-empty. The model has no numeric or nested fields, so every value, the two
 * fetch times included, passes through as plain text.
 */
package com.kwad.sdk.core.json.parser;

public final class CouponInfoParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // Only a CouponInfo is accepted; any other JsonModel fails the cast.
    parseCouponInfo((com.kwad.sdk.core.response.model.CouponInfo) jsonmodel, jsonobject)
    ;
  }
  
  private static void parseCouponInfo(com.kwad.sdk.core.response.model.CouponInfo couponinfo, org.json.JSONObject jsonobject) {
    // Null input returns at once and keeps the earlier field values.
    if (jsonobject == null) return;
    // A missing key gives "" from optString, so after a non-null parse each string field is
    // non-null.
    couponinfo.displayName = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 18));
    // A JSON null reads back as the text "null". Both that and a literal "null" string become "",
    // which toJson then omits.
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.displayName))
    {
      couponinfo.displayName = "";
    }
    couponinfo.displayTitle = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 14));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.displayTitle))
    {
      couponinfo.displayTitle = "";
    }
    couponinfo.displayValue = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 228));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.displayValue))
    {
      couponinfo.displayValue = "";
    }
    couponinfo.displayBase = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 73));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.displayBase))
    {
      couponinfo.displayBase = "";
    }
    couponinfo.displayType = jsonobject.optString(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 151));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.displayType))
    {
      couponinfo.displayType = "";
    }
    couponinfo.displayActionWords = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 219));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.displayActionWords))
    {
      couponinfo.displayActionWords = "";
    }
    couponinfo.displayDiscount = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 170));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.displayDiscount))
    {
      couponinfo.displayDiscount = "";
    }
    // The fetch times are stored as text exactly as sent. No date parsing or range check happens
    // here, so a malformed time is kept as it is.
    couponinfo.startFetchTime = jsonobject.optString(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 140));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.startFetchTime))
    {
      couponinfo.startFetchTime = "";
    }
    couponinfo.endFetchTime = jsonobject.optString(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 60));
    if (org.json.JSONObject.NULL.toString().equals(couponinfo.endFetchTime))
    {
      couponinfo.endFetchTime = "";
    }
  }
  
  private static org.json.JSONObject toCouponInfoJson(com.kwad.sdk.core.response.model.CouponInfo couponinfo, org.json.JSONObject jsonobject) {
    // A null target gets a fresh object; a supplied one receives the entries in place and is
    // returned.
    if (jsonobject == null) jsonobject = new org.json.JSONObject();
    // Null and empty strings are left out because an absent key already parses back to "". For
    // example, displayName "" writes nothing and reads back as "".
    if (couponinfo.displayName != null && !couponinfo.displayName.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 168), couponinfo.displayName);
    if (couponinfo.displayTitle != null && !couponinfo.displayTitle.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 54), couponinfo.displayTitle);
    if (couponinfo.displayValue != null && !couponinfo.displayValue.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 3), couponinfo.displayValue);
    if (couponinfo.displayBase != null && !couponinfo.displayBase.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 176), couponinfo.displayBase);
    if (couponinfo.displayType != null && !couponinfo.displayType.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 56), couponinfo.displayType);
    if (couponinfo.displayActionWords != null && !couponinfo.displayActionWords.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 205), couponinfo.displayActionWords);
    if (couponinfo.displayDiscount != null && !couponinfo.displayDiscount.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 229), couponinfo.displayDiscount);
    // The start and end times are written independently, so one can appear without the other.
    if (couponinfo.startFetchTime != null && !couponinfo.startFetchTime.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 255), couponinfo.startFetchTime);
    if (couponinfo.endFetchTime != null && !couponinfo.endFetchTime.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 159), couponinfo.endFetchTime);
    return jsonobject;
  }
  
  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // The same cast rule as parseJson applies.
    return toCouponInfoJson((com.kwad.sdk.core.response.model.CouponInfo) jsonmodel, jsonobject)
    ;
  }
}
