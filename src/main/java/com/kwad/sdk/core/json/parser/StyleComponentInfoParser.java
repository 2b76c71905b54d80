/*
 * Converts an AdMatrixInfo.StyleComponentInfo: two nested ComponentTemplateInfo models,
 * playCardInfo and endCardInfo, plus a boolean flag. Reading builds new nested models and lets
 * each parse its own sub-object. Writing adds them through JsonUtils.putModel. The flag follows a
 * false-means-absent rule in both directions.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StyleComponentInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((AdMatrixInfo.StyleComponentInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((AdMatrixInfo.StyleComponentInfo)model, json);
   }

   private static void readFromJson(AdMatrixInfo.StyleComponentInfo info, JSONObject json) {
      if (json != null) {
         // Both template models are always replaced with new instances, even when the sub-object
         // is missing, in which case parseJson receives null.
         info.playCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
         info.playCardInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[0], 175)));
         info.endCardInfo = new AdMatrixInfo.ComponentTemplateInfo();
         info.endCardInfo.parseJson(json.optJSONObject(StringResolver.decodeString(new byte[0], 240)));
         // optBoolean returns false for a missing key or an unreadable value. It also accepts the
         // strings "true" and "false".
         info.styleComponentFlag = json.optBoolean(StringResolver.decodeString(new byte[0], 28));
      }
   }

   private static JSONObject writeToJson(AdMatrixInfo.StyleComponentInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      JsonUtils.putModel(json, StringResolver.decodeString(new byte[0], 12), info.playCardInfo);
      JsonUtils.putModel(json, StringDecoder.decodeString(new byte[0], 103), info.endCardInfo);
      // Only a true flag is written. False is left out and reads back as false, so the round trip
      // keeps the value.
      if (info.styleComponentFlag) {
         JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 31), info.styleComponentFlag);
      }

      return json;
   }
}
