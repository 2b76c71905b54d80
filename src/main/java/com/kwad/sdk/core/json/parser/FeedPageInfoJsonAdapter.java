/*
 * Copies the materialType, materialUrl and creativeId of a FeedPageInfo.MaterialInfo between the
 * model and a JSON object. The interface methods cast the JsonModel and call the static helpers.
 * Parsing reads each field with its opt default, and writing emits only fields that differ from
 * those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.guard.util.StringDecoder;
import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.guard.runtime.decode.impl.TextDecoder;

// Reads and writes FeedPageInfo.MaterialInfo as JSON; the keys are decoded at runtime.
public final class FeedPageInfoJsonAdapter implements JsonParser2 {
   private static void parseJson(FeedPageInfo.MaterialInfo materialInfo, JSONObject jsonObject) {
      if(jsonObject != null) {
         materialInfo.materialType = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 137));
         materialInfo.materialUrl = jsonObject.optString(StringDecoder.decodeString(new byte[0], 98));
         // optString turns a JSON null into the text "null", so that text, and a literal "null"
         // string, are both stored as the empty string.
         if(JSONObject.NULL.toString().equals(materialInfo.materialUrl)) {
            materialInfo.materialUrl = "";
         }

         materialInfo.creativeId = jsonObject.optLong(StringDecoder.decodeString(new byte[0], 113));
      }

   }

   /**
    * Writes into the given object, or into a new one when it is null, and returns whichever was
    * used; materialType 0, an empty or null URL and creativeId 0 are left out.
    */
   private static JSONObject toJson(FeedPageInfo.MaterialInfo materialInfo, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      if(materialInfo.materialType != 0) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 100), materialInfo.materialType);
      }

      if(materialInfo.materialUrl != null && !materialInfo.materialUrl.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 116), materialInfo.materialUrl);
      }

      if(materialInfo.creativeId != 0L) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 109), materialInfo.creativeId);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((FeedPageInfo.MaterialInfo)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((FeedPageInfo.MaterialInfo)model, jsonObject);
   }
}
