/*
 * Serialises a StatusInfo: two int statuses, two nested models (splashAdInfo and
 * nativeAdRequestInfo) and a list of RequestItem. Reading gives each nested model and each array
 * element to that model's own parseJson. Writing uses JsonUtils.putModel for the nested models and
 * putValue for the list. Reading replaces every nested field with a new instance, so data from an
 * earlier parse is not kept.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.runtime.protect.decode.StringResolver;
import com.strings.runtime.decode.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.request.model.RequestItem;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      readFromJson((StatusInfo)model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return writeToJson((StatusInfo)model, json);
   }

   private static void readFromJson(StatusInfo statusInfo, JSONObject json) {
      if (json != null) {
         // Both statuses default to 0 when the key is missing or not numeric.
         statusInfo.primaryStatus = json.optInt(StringResolver.decodeString(new byte[0], 196));
         statusInfo.secondaryStatus = json.optInt(StringResolver.decodeString(new byte[0], 147));
         // The nested model is created even when its key is absent. optJSONObject then hands
         // parseJson a null, and the field is still non-null after a read.
         statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
         statusInfo.splashAdInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[0], 34)));
         statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
         statusInfo.nativeAdRequestInfo.parseJson(json.optJSONObject(StringDecoder.decodeString(new byte[0], 157)));
         // A fresh list is set on every read, so requestItems is empty rather than null when there
         // is no array.
         statusInfo.requestItems = new ArrayList();
         JSONArray array = json.optJSONArray(StringResolver.decodeString(new byte[0], 135));
         if (array != null) {
            for(int i = 0; i < array.length(); ++i) {
               RequestItem item = new RequestItem();
               // Every index adds an item, including ones that are not objects, so the list length
               // equals the array length.
               item.parseJson(array.optJSONObject(i));
               statusInfo.requestItems.add(item);
            }
         }

      }
   }

   private static JSONObject writeToJson(StatusInfo statusInfo, JSONObject json) {
      if (json == null) {
         json = new JSONObject();
      }

      // Zero statuses are omitted, matching the 0 default that the reader applies to a missing
      // key.
      if (statusInfo.primaryStatus != 0) {
         JsonUtils.putValue(json, StringResolver.decodeString(new byte[0], 241), statusInfo.primaryStatus);
      }

      if (statusInfo.secondaryStatus != 0) {
         JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 207), statusInfo.secondaryStatus);
      }

      // The nested models and the list are passed on without null or empty checks. How nulls are
      // handled depends on JsonUtils.
      JsonUtils.putModel(json, StringDecoder.decodeString(new byte[0], 114), statusInfo.splashAdInfo);
      JsonUtils.putModel(json, StringResolver.decodeString(new byte[0], 198), statusInfo.nativeAdRequestInfo);
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[0], 111), statusInfo.requestItems);
      return json;
   }
}
