/*
 * Reads and writes the single packageName field of a PackageInfo2 through JSONObject. The two
 * interface methods cast the model and call static helpers. A missing entry or JSON null reads as
 * "", and only a non-empty name is written.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.runtime.decode.StringDecoder;
import com.kwad.components.core.webview.jshandler.PackageJsHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((PackageJsHandler.PackageInfo2)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((PackageJsHandler.PackageInfo2)model, json);
   }

   /**
    * A null json is ignored. Any other input always sets packageName, to "" if the key is absent.
    */
   private static void readFromJson(PackageJsHandler.PackageInfo2 info, JSONObject json) {
      if (json != null) {
         info.packageName = json.optString(StringDecoder.decodeString(new byte[0], 16));
         // This turns the JSON null text into "" so later code can rely on an empty-string test.
         if (JSONObject.NULL.toString().equals(info.packageName)) {
            info.packageName = "";
         }

      }
   }

   private static JSONObject writeToJson(PackageJsHandler.PackageInfo2 info, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // An empty or null name adds no entry, so toJson can return an empty object.
      if (info.packageName != null && !info.packageName.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 142), info.packageName);
      }

      return json;
   }
}
