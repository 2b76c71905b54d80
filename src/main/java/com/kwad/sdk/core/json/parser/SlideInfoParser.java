/*
 * Converts an AdMatrixInfo.SlideInfo to and from JSON; its only data is the angle list of
 * integers, read from a JSON array and written back through JsonUtils.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SlideInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((AdMatrixInfo.SlideInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((AdMatrixInfo.SlideInfo) model, json);
  }


  private static void readFields(AdMatrixInfo.SlideInfo slideInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // Every non-null read replaces the list with a fresh one, so angle ends up empty rather than
    // null when the array key is missing or is not an array.
    slideInfo.angle = new ArrayList<>();
    JSONArray jsonArray =
            json.optJSONArray(
                    StringDecoder.decodeString(new byte[]{}, 224));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each element is cast straight to Integer, so the array must hold int values; any other
        // element type throws ClassCastException.
        slideInfo.angle.add((Integer) jsonArray.opt(i));
      }
    }
  }

  private static JSONObject writeFields(AdMatrixInfo.SlideInfo slideInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    // The list is handed to putValue with no emptiness check, unlike the guarded scalar fields.
    JsonUtils.putValue(
            json,
            StringDecoder.decodeString(new byte[]{}, 135),
            slideInfo.angle);
    return json;
  }
}
