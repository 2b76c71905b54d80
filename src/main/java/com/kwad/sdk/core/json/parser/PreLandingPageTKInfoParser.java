/*
 * Reads and writes the preLandingPageShowType int of AdMatrixInfo.PreLandingPageTKInfo. The
 * cast-and-delegate methods call stateless static helpers.
 */
package com.kwad.sdk.core.json.parser;

public final class PreLandingPageTKInfoParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
    parseJsonInto((com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jsonObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                          org.json.JSONObject extra) {
    return writeJson((com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo) jsonModel, extra);
  }

  private static void parseJsonInto(com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo object, org.json.JSONObject json) {
    if (json == null) {
      return;
    }
    // The fallback comes from decoded text parsed by new Integer before optInt runs. A non-numeric
    // result throws NumberFormatException even when the key is present.
    object.preLandingPageShowType = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 35), new Integer(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 107)));
  }

  private static org.json.JSONObject writeJson(com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo object, org.json.JSONObject json) {
    if (json == null) {
      json = new org.json.JSONObject();
    }
    // Unlike the zero-guarded writers, this value is always written, whatever it holds, into the
    // caller's object or a new one.
    com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 122), object.preLandingPageShowType);
    return json;
  }
}
