/*
 * Reads and writes the fields of AdMatrixInfo.MerchantLiveReservationInfo: title, userHeadUrl,
 * bookUserCount, liveStartTime, two display flags, the bookUserUrlList strings and a nested
 * playEndCard. The JsonParser2 methods cast the model and call the static helpers. Each non-null
 * parse rebuilds the list and the nested card, and writing skips empty scalars while emitting the
 * list and the nested card unconditionally.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.guard.util.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.guard.runtime.decode.impl.TextDecoder;

// Reads and writes AdMatrixInfo.MerchantLiveReservationInfo as JSON; the keys are decoded at runtime.
public final class MerchantLiveReservationJsonAdapter implements JsonParser2 {
   private static void parseJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
      if(jsonObject != null) {
         merchantLiveReservationInfo.title = jsonObject.optString(StringDecoder.decodeString(new byte[0], 155));
         // optString gives the text "null" for a JSON null, so title, userHeadUrl and
         // liveStartTime each fall back to an empty string in that case.
         if(JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
            merchantLiveReservationInfo.title = "";
         }

         merchantLiveReservationInfo.userHeadUrl = jsonObject.optString(TextDecoder.decodeString(new byte[0], 119));
         if(JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
            merchantLiveReservationInfo.userHeadUrl = "";
         }

         merchantLiveReservationInfo.bookUserCount = jsonObject.optInt(StringDecoder.decodeString(new byte[0], 118));
         merchantLiveReservationInfo.liveStartTime = jsonObject.optString(TextDecoder.decodeString(new byte[0], 55));
         if(JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
            merchantLiveReservationInfo.liveStartTime = "";
         }

         merchantLiveReservationInfo.displayWeakCard = jsonObject.optBoolean(StringDecoder.decodeString(new byte[0], 158));
         // A new list is made even when the array key is missing, so after parsing bookUserUrlList
         // is non-null and may be empty.
         merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
         JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[0], 32));
         if(optJSONArray != null) {
            for(int i = 0; i < optJSONArray.length(); ++i) {
               // Each element is cast to String; a number or JSON null element makes the cast
               // throw ClassCastException and stops parsing at that point.
               merchantLiveReservationInfo.bookUserUrlList.add((String)optJSONArray.opt(i));
            }
         }

         merchantLiveReservationInfo.displayBookCount = jsonObject.optBoolean(TextDecoder.decodeString(new byte[0], 54));
         // playEndCard is replaced by a fresh object that fills itself from the nested object,
         // which optJSONObject returns as null when the key is absent or not an object.
         merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
         merchantLiveReservationInfo.playEndCard.parseJson(jsonObject.optJSONObject(StringDecoder.decodeString(new byte[0], 155)));
      }

   }

   /**
    * Fills the given object, or a new one when it is null, and returns it.
    */
   private static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
      JSONObject result = jsonObject;
      if(jsonObject == null) {
         result = new JSONObject();
      }

      if(merchantLiveReservationInfo.title != null && !merchantLiveReservationInfo.title.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 87), merchantLiveReservationInfo.title);
      }

      if(merchantLiveReservationInfo.userHeadUrl != null && !merchantLiveReservationInfo.userHeadUrl.equals("")) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 12), merchantLiveReservationInfo.userHeadUrl);
      }

      // A booking count of 0 and false flags are left out, matching the opt defaults the parser
      // falls back on.
      if(merchantLiveReservationInfo.bookUserCount != 0) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 6), merchantLiveReservationInfo.bookUserCount);
      }

      if(merchantLiveReservationInfo.liveStartTime != null && !merchantLiveReservationInfo.liveStartTime.equals("")) {
         JsonUtils.putValue(result, TextDecoder.decodeString(new byte[0], 3), merchantLiveReservationInfo.liveStartTime);
      }

      if(merchantLiveReservationInfo.displayWeakCard) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 102), merchantLiveReservationInfo.displayWeakCard);
      }

      // Unlike the scalar fields, the list is written without any emptiness check.
      JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 7), merchantLiveReservationInfo.bookUserUrlList);
      if(merchantLiveReservationInfo.displayBookCount) {
         JsonUtils.putValue(result, StringDecoder.decodeString(new byte[0], 213), merchantLiveReservationInfo.displayBookCount);
      }

      // The nested card is likewise passed to putJsonModel on every call.
      JsonUtils.putJsonModel(result, TextDecoder.decodeString(new byte[0], 199), merchantLiveReservationInfo.playEndCard);
      return result;
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject jsonObject) {
      parseJson((AdMatrixInfo.MerchantLiveReservationInfo)model, jsonObject);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
      return toJson((AdMatrixInfo.MerchantLiveReservationInfo)model, jsonObject);
   }
}
