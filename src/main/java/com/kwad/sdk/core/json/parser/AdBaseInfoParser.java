/*
 * Copies the fields of an AdBaseInfo model to and from an org.json JSONObject. parseJson and
 * toJson only cast the generic model and pass it to the private static reader and writer, and
 * neither keeps any state. The reader returns without touching the model when the JSON is null.
 * The writer fills the caller's object, or a new one, and leaves out zero or false fields except
 * timestamp and adTemplate.
 */
package com.kwad.sdk.core.json.parser;

public final class AdBaseInfoParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
    // The cast throws ClassCastException for any other model type, and the same holds in toJson.
    parseJsonInto((com.kwad.sdk.core.response.model.AdBaseInfo) jsonModel, jsonObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                          org.json.JSONObject extra) {
    return writeJson((com.kwad.sdk.core.response.model.AdBaseInfo) jsonModel, extra);
  }

  private static void parseJsonInto(com.kwad.sdk.core.response.model.AdBaseInfo object, org.json.JSONObject json) {
    if (json == null) {
      return;
    }
    // Each key comes from a decoder call. optLong yields 0 when the key is missing or its value
    // cannot be read as a number.
    object.posId = json.optLong(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 240));
    object.adStyle = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 21));
    object.enabled = json.optBoolean(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 1));
    // The decoded default text is parsed by new Long before optLong runs, so a non-numeric result
    // throws NumberFormatException even when the key is present.
    object.timestamp = json.optLong(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 198), new Long(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 224)));
    object.adSource = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 81));
    object.adTemplate = json.optInt(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 251), new Integer(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 97)));
  }

  private static org.json.JSONObject writeJson(com.kwad.sdk.core.response.model.AdBaseInfo object, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    // Zero counts as unset and is omitted, so a field that was absent or 0 when parsed is not
    // written back.
    if (object.posId != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 39), object.posId);
    }
    if (object.adStyle != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 114), object.adStyle);
    }
    if (object.enabled) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 153), object.enabled);
    }
    // No guard here, so timestamp is always written, even when it is 0.
    com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 48), object.timestamp);
    if (object.adSource != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 32), object.adSource);
    }
    // Like timestamp, adTemplate is written unconditionally. Its parse default also goes through
    // new Integer, which has the same NumberFormatException case.
    com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 67), object.adTemplate);
    return json;
  }
}
