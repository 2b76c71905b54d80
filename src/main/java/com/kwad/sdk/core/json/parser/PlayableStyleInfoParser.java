/*
 * Reads and writes the single playableOrientation int of AdInfo.PlayableStyleInfo through
 * stateless static helpers.
 */
package com.kwad.sdk.core.json.parser;

public final class PlayableStyleInfoParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
    parseJsonInto((com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo) jsonModel, jsonObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                          org.json.JSONObject extra) {
    return writeJson((com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo) jsonModel, extra);
  }

  private static void parseJsonInto(com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo object, org.json.JSONObject json) {
    // A null JSON object leaves playableOrientation unchanged.
    if (json == null) {
      return;
    }
    // A missing or non-numeric value becomes 0 through optInt.
    object.playableOrientation = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 107));
  }

  private static org.json.JSONObject writeJson(com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo object, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    // 0 is treated as unset and omitted, so a model parsed from JSON without the key produces no
    // key when written back.
    if (object.playableOrientation != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 31), object.playableOrientation);
    }
    return json;
  }
}
