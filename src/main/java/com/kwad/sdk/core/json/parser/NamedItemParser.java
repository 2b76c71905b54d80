/*
 * Serialises a NamedItem's name and value strings. parseJson and toJson cast the model and call
 * static helpers. Reading stores "" for a missing entry or a JSON null. Writing skips null and
 * empty strings, so absent and empty look the same after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.report.payload.NamedItem;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.runtime.protect.decode.StringResolver;

import org.json.JSONObject;

public final class NamedItemParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((NamedItem)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((NamedItem)model, json);
   }

   /**
    * With a null json nothing changes. Otherwise both fields are set, since optString returns ""
    * when the key is missing.
    */
   private static void readFromJson(NamedItem item, JSONObject json) {
      if (json != null) {
         item.name = json.optString(StringResolver.decodeString(new byte[0], 50));
         // The comparison catches a JSON null, which optString renders as the printed form of
         // JSONObject.NULL.
         if (JSONObject.NULL.toString().equals(item.name)) {
            item.name = "";
         }

         item.value = json.optString(StringResolver.decodeString(new byte[0], 111));
         if (JSONObject.NULL.toString().equals(item.value)) {
            item.value = "";
         }

      }
   }

   private static JSONObject writeToJson(NamedItem item, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // An item with name "a" and value "" writes a single entry for the name. The value key is
      // left out.
      if (item.name != null && !item.name.equals("")) {
         JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 139), item.name);
      }

      if (item.value != null && !item.value.equals("")) {
         JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 100), item.value);
      }

      return json;
   }
}
