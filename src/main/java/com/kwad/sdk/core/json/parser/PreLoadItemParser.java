/*
 * Converts a SplashPreloadManager.PreLoadItem, two long times, an id string and a material type,
 * to and from a JSONObject. The interface methods only cast and delegate to stateless static
 * helpers. Missing numbers read as 0, and a missing, null or "null" id reads as "". The writer
 * leaves out any field still at that default.
 */
package com.kwad.sdk.core.json.parser;

public final class PreLoadItemParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
    parseJsonInto((com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem) jsonModel, jsonObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                          org.json.JSONObject extra) {
    return writeJson((com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem) jsonModel, extra);
  }

  private static void parseJsonInto(com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem object, org.json.JSONObject json) {
    // Null JSON leaves the item unchanged.
    if (json == null) {
      return;
    }
    // Both long fields use optLong, which gives 0 for a missing or non-numeric value.
    object.cacheTime = json.optLong(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 7));
    object.expiredTime = json.optLong(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 20));
    object.preloadId = json.optString(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 227));
    // The "null" text check turns a JSON null id into "" instead of the four-letter string.
    if (org.json.JSONObject.NULL.toString().equals(object.preloadId)) {
      object.preloadId = "";
    }
    object.materialType = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 250));
  }

  private static org.json.JSONObject writeJson(com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem object, org.json.JSONObject json) {
    // A supplied object receives the fields in place and is the one returned.
    if (json == null) {
      json = new org.json.JSONObject();
    }
    // A 0 time is skipped, so an item whose cacheTime is 0 produces no key for it.
    if (object.cacheTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 227), object.cacheTime);
    }
    if (object.expiredTime != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 33), object.expiredTime);
    }
    // A null or "" preloadId is left out, which includes ids normalised from JSON null during
    // parsing.
    if (object.preloadId != null && !object.preloadId.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 182), object.preloadId);
    }
    // materialType is omitted at 0, the same default the reader uses for a missing key.
    if (object.materialType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 110), object.materialType);
    }
    return json;
  }
}
