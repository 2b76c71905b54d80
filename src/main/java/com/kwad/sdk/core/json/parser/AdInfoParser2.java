/*
 * Copies a MethodRule's two string fields, className and methodName, between the model and a
 * JSONObject. The public parseJson and toJson cast the generic JsonModel and pass it to private
 * static helpers. Reading turns a missing key or a JSON null into an empty string. Writing adds an
 * entry only when a field holds text.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.context.ConfigManager.FilterConfig.MethodRule;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdInfoParser2 implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException when the model is not a MethodRule; toJson below
      // depends on the same cast.
      readFromJson((MethodRule)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((MethodRule)model, json);
   }

   /**
    * A null json returns without touching the rule. Otherwise optString gives "" for a missing
    * key, so both fields are non-null afterwards.
    */
   private static void readFromJson(MethodRule rule, JSONObject json) {
      if (json != null) {
         rule.className = json.optString(StringDecoder.decodeString(new byte[0], 81));
         // On Android, optString returns the text "null" for a JSON null value, so this check
         // stores an empty string instead.
         if (JSONObject.NULL.toString().equals(rule.className)) {
            rule.className = "";
         }

         rule.methodName = json.optString(StringResolver.decodeString(new byte[0], 12));
         if (JSONObject.NULL.toString().equals(rule.methodName)) {
            rule.methodName = "";
         }

      }
   }

   private static JSONObject writeToJson(MethodRule rule, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // A null or empty className adds no entry, so a rule read from JSON that lacked the key is
      // written back without it.
      if (rule.className != null && !rule.className.equals("")) {
         JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 21), rule.className);
      }

      if (rule.methodName != null && !rule.methodName.equals("")) {
         JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 255), rule.methodName);
      }

      return json;
   }
}
