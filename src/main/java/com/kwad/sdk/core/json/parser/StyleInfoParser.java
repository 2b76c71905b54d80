/*
 * Reads and writes the single title string of an AdMatrixInfo.StyleInfo. The interface methods
 * cast the model and call static helpers. A missing entry or JSON null becomes "", and an empty
 * title is not written.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StyleInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((AdMatrixInfo.StyleInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((AdMatrixInfo.StyleInfo)model, json);
   }

   /**
    * A null json leaves title unchanged. Otherwise title is set and is never null.
    */
   private static void readFromJson(AdMatrixInfo.StyleInfo info, JSONObject json) {
      if (json != null) {
         info.title = json.optString(StringDecoder.decodeString(new byte[0], 88));
         if (JSONObject.NULL.toString().equals(info.title)) {
            info.title = "";
         }

      }
   }

   private static JSONObject writeToJson(AdMatrixInfo.StyleInfo info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // A null or empty title writes nothing, so an empty object comes back for such a StyleInfo.
      if (info.title != null && !info.title.equals("")) {
         JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 183), info.title);
      }

      return json;
   }
}
