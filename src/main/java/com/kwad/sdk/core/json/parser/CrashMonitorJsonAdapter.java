/*
 * Fills a CrashConfig's monitor settings from JSON and writes them back, with the JsonParser2
 * entry points casting the model and handing off to typed static helpers. Parsing replaces
 * monitorConfig with a fresh MonitorConfig and lets it read the nested object under one key;
 * writing puts that config back as a nested model.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.guard.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.config.CrashConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes CrashConfig as JSON; the keys are decoded at runtime.
public final class CrashMonitorJsonAdapter implements JsonParser2 {
   private static void parseJson(CrashConfig crashConfig, JSONObject jsonObject) {
      if(jsonObject != null) {
         // A null object leaves crashConfig unchanged; otherwise any earlier monitorConfig is
         // dropped before the nested object is read.
         crashConfig.monitorConfig = new MonitorConfig();
         crashConfig.monitorConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[0], 208)));
      }

   }

   private static JSONObject toJson(CrashConfig crashConfig, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      JsonUtils.putJsonModel(result, StringDecoder.decodeString(new byte[0], 179), crashConfig.monitorConfig);
      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((CrashConfig)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((CrashConfig)model, jsonObject);
   }
}
