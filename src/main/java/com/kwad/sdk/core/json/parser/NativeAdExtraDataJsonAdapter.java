/*
 * Moves NativeAdExtraDataImpl's enableShake and enableRotate flags and its showLiveStatus and
 * showLiveStyle integers between the model and JSON. The JsonParser2 overrides cast the JsonModel
 * and delegate to the static helpers; parsing relies on opt defaults of false and 0, and writing
 * omits fields at those defaults.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.guard.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.guard.runtime.decode.impl.TextDecoder;

// Reads and writes NativeAdExtraDataImpl as JSON; the keys are decoded at runtime.
public final class NativeAdExtraDataJsonAdapter implements JsonParser2 {
   private static void parseJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
      // A null object leaves every field as it was; otherwise all four are overwritten, with
      // missing keys giving false or 0.
      if(jsonObject != null) {
         nativeAdExtraDataImpl.enableShake = jsonObject.optBoolean(TextDecoder.decodeString(new byte[0], 53));
         nativeAdExtraDataImpl.enableRotate = jsonObject.optBoolean(TextDecoder.decodeString(new byte[0], 160));
         nativeAdExtraDataImpl.showLiveStatus = jsonObject.optInt(TextDecoder.decodeString(new byte[0], 7));
         nativeAdExtraDataImpl.showLiveStyle = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 90));
      }

   }

   /**
    * Writes into the supplied object or a new one and returns it, so with both flags false and
    * both integers 0 the result gains no entries.
    */
   private static JSONObject toJson(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      if(nativeAdExtraDataImpl.enableShake) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 74), nativeAdExtraDataImpl.enableShake);
      }

      if(nativeAdExtraDataImpl.enableRotate) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 213), nativeAdExtraDataImpl.enableRotate);
      }

      if(nativeAdExtraDataImpl.showLiveStatus != 0) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 110), nativeAdExtraDataImpl.showLiveStatus);
      }

      // showLiveStyle of 0 counts as unset, so a style of 2 with status 0 writes only the style
      // entry.
      if(nativeAdExtraDataImpl.showLiveStyle != 0) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 170), nativeAdExtraDataImpl.showLiveStyle);
      }

      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((NativeAdExtraDataImpl)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((NativeAdExtraDataImpl)model, jsonObject);
   }
}
