/*
 * Converts an AdInfo.AdConversionInfo model to and from org.json objects for the JsonParser2
 * interface. The two public methods only cast the model and hand off to the private static
 * workers, so no state is kept between calls. Reading fills the model's fields from the object,
 * turns the JSON null marker into empty strings, and delegates nested lists and objects to their
 * own parseJson methods. Writing mirrors this, but skips most fields that hold their type's
 * default, because parsing reads a missing key back as that same default.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import app.strings.codec.decode.keys.KeyDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConversionInfoJsonParser implements JsonParser2 {
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      // The cast throws ClassCastException if another JsonModel subtype is passed, so callers must
      // hand in an AdConversionInfo; toJson relies on the same cast.
      AdInfo.AdConversionInfo info = (AdInfo.AdConversionInfo)model;
      parseAdConversionInfo( info, json );
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      AdInfo.AdConversionInfo info = (AdInfo.AdConversionInfo)model;
      return toJsonAdConversionInfo( info, json );
   }

   private static void parseAdConversionInfo(AdInfo.AdConversionInfo info, JSONObject json) {
      // A null object leaves the model exactly as it was rather than resetting its fields to
      // defaults.
      if ( json != null ) {
         info.h5Url = json.optString( StringDecoder.decodeString(new byte[]{}, 172) );
         // optString returns the text "null" when the key holds JSON null, so the value is
         // compared with JSONObject.NULL's string form. For example, a null h5Url gives "null",
         // which becomes "". A real string "null" is cleared the same way.
         String text = JSONObject.NULL.toString();
         String value = info.h5Url;
         if ( text.equals(value) ) {
            info.h5Url = "";
         }

         // A missing or non-numeric value gives 0, which is also the value toJson leaves out.
         info.h5Type = json.optInt( StringDecoder.decodeString(new byte[]{}, 230) );
         info.deeplinkUrl = json.optString( StringDecoder.decodeString(new byte[]{}, 165) );
         text = JSONObject.NULL.toString();
         value = info.deeplinkUrl;
         if ( text.equals(value) ) {
            info.deeplinkUrl = "";
         }

         // A new list is assigned even when the array is absent, so deeplinkConf is not null after
         // parsing and any earlier entries are dropped.
         info.deeplinkConf = new ArrayList();
         JSONArray array = json.optJSONArray( StringDecoder.decodeString(new byte[]{}, 29) );
         if ( array != null ) {
            for(int i = 0; i < array.length(); ++i) {
               AdInfo.AdConversionInfo.DeeplinkItemInfo item = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
               // optJSONObject gives null for elements that are not objects, yet the item is still
               // added, so the list length equals the array length.
               item.parseJson( array.optJSONObject(i) );
               info.deeplinkConf.add(item);
            }
         }

         info.deeplinkExtra = json.optString( StringDecoder.decodeString(new byte[]{}, 49) );
         if ( JSONObject.NULL.toString().equals(info.deeplinkExtra) ) {
            info.deeplinkExtra = "";
         }

         info.adExt = json.optString( KeyDecoder.decodeString(new byte[]{}, 175) );
         if ( JSONObject.NULL.toString().equals(info.adExt) ) {
            info.adExt = "";
         }

         info.appSecondConfirmationSwitch = json.optBoolean( KeyDecoder.decodeString(new byte[]{}, 207) );
         info.h5SecondConfirmationSwitch = json.optBoolean( StringDecoder.decodeString(new byte[]{}, 218) );
         info.appDownloadUrl = json.optString( KeyDecoder.decodeString(new byte[]{}, 29) );
         if ( JSONObject.NULL.toString().equals(info.appDownloadUrl) ) {
            info.appDownloadUrl = "";
         }

         info.marketUrl = json.optString( StringDecoder.decodeString(new byte[]{}, 111) );
         if ( JSONObject.NULL.toString().equals(info.marketUrl) ) {
            info.marketUrl = "";
         }

         info.supportThirdDownload = json.optInt( StringDecoder.decodeString(new byte[]{}, 137) );
         // Default values are decoded strings parsed as numbers
         text = KeyDecoder.decodeString(new byte[]{}, 123);
         StringBuilder builder = new StringBuilder();
         builder.append( StringDecoder.decodeString(new byte[]{}, 47) );
         // The fallback is used only when the key is missing or not numeric. new Integer throws
         // NumberFormatException if the default text is not an integer, which would abort the rest
         // of parsing.
         info.retryH5TimeStep = json.optInt( text, (new Integer(builder.toString())).intValue() );
         info.playableUrl = json.optString( KeyDecoder.decodeString(new byte[]{}, 33) );
         if ( JSONObject.NULL.toString().equals(info.playableUrl) ) {
            info.playableUrl = "";
         }

         // Nested models are replaced with fresh instances before parsing, so they are non-null
         // even when the sub-object is absent; their contents then depend on their own parseJson.
         info.playableStyleInfo = new AdInfo.PlayableStyleInfo();
         info.playableStyleInfo.parseJson( json.optJSONObject( StringDecoder.decodeString(new byte[]{}, 224) ) );
         info.liveServiceToken = json.optString( KeyDecoder.decodeString(new byte[]{}, 112) );
         if ( JSONObject.NULL.toString().equals(info.liveServiceToken) ) {
            info.liveServiceToken = "";
         }

         // optLong reads a missing id as 0, which toJson treats as unset.
         info.liveVisitorId = json.optLong( KeyDecoder.decodeString(new byte[]{}, 6) );
         info.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
         info.smallAppJumpInfo.parseJson( json.optJSONObject( StringDecoder.decodeString(new byte[]{}, 195) ) );
         info.webUriSourceType = json.optInt( KeyDecoder.decodeString(new byte[]{}, 148) );
         info.callbackUrl = json.optString( StringDecoder.decodeString(new byte[]{}, 89) );
         if ( JSONObject.NULL.toString().equals(info.callbackUrl) ) {
            info.callbackUrl = "";
         }

         info.callbackUrlInfo = json.optString( StringDecoder.decodeString(new byte[]{}, 21) );
         if ( JSONObject.NULL.toString().equals(info.callbackUrlInfo) ) {
            info.callbackUrlInfo = "";
         }

         info.blockCallbackIfSpam = json.optBoolean( KeyDecoder.decodeString(new byte[]{}, 39) );
         info.needDeeplinkReplaceAdapta = json.optBoolean( KeyDecoder.decodeString(new byte[]{}, 74) );
         info.interceptH5JumpAppMkt = json.optBoolean( StringDecoder.decodeString(new byte[]{}, 179) );
         text = StringDecoder.decodeString(new byte[]{}, 8);
         builder = new StringBuilder();
         builder.append( StringDecoder.decodeString(new byte[]{}, 93) );
         // The same pattern as retryH5TimeStep: the key's value first, otherwise a default parsed
         // from text.
         info.interceptH5JumpTimeOut = json.optInt( text, (new Integer(builder.toString())).intValue() );
         text = KeyDecoder.decodeString(new byte[]{}, 17);
         builder = new StringBuilder();
         builder.append( StringDecoder.decodeString(new byte[]{}, 37) );
         info.h5DeeplinkLimitedTimeMs = json.optInt( text, (new Integer(builder.toString())).intValue() );
         text = StringDecoder.decodeString(new byte[]{}, 229);
         builder = new StringBuilder();
         builder.append( StringDecoder.decodeString(new byte[]{}, 253) );
         info.playableDeeplinkLimitedTimeMs = json.optInt( text, (new Integer(builder.toString())).intValue() );
         info.isSupportKeepPlaying = json.optBoolean( KeyDecoder.decodeString(new byte[]{}, 201) );
         // The default here goes through Long parsing, so it must fit in a long or a
         // NumberFormatException is thrown.
         info.keepPlayingBackOffTime = json.optLong( KeyDecoder.decodeString(new byte[]{}, 108), (new Long(KeyDecoder.decodeString(new byte[]{}, 61))).longValue() );
      }
   }

   private static JSONObject toJsonAdConversionInfo(AdInfo.AdConversionInfo info, JSONObject json) {
      // The caller's object is filled in place and returned; a new one is created only when the
      // argument is null.
      JSONObject result = json;
      if ( json == null ) {
         result = new JSONObject();
      }

      String value = info.h5Url;
      // Null and empty strings are not written. parseJson maps a missing key to "", so both forms
      // come back as "".
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 3), info.h5Url );
      }

      // Zero ints are left out because optInt reads an absent key back as 0.
      if ( info.h5Type != 0 ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 210), info.h5Type );
      }

      value = info.deeplinkUrl;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 162), info.deeplinkUrl );
      }

      // The list is written with no null or empty check, so the key is produced on every call.
      JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 121), info.deeplinkConf );
      value = info.deeplinkExtra;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 163), info.deeplinkExtra );
      }

      value = info.adExt;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 80), info.adExt );
      }

      // Booleans are written only when true, since optBoolean reads an absent key as false.
      if ( info.appSecondConfirmationSwitch ) {
         JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 97), info.appSecondConfirmationSwitch );
      }

      if ( info.h5SecondConfirmationSwitch ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 99), info.h5SecondConfirmationSwitch );
      }

      value = info.appDownloadUrl;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 110), info.appDownloadUrl );
      }

      value = info.marketUrl;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 24), info.marketUrl );
      }

      if ( info.supportThirdDownload != 0 ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 4), info.supportThirdDownload );
      }

      // Written even when 0. parseJson replaces a missing key with its parsed default rather than
      // 0, so omitting it could change the value on a round trip.
      JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 116), info.retryH5TimeStep );
      value = info.playableUrl;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 44), info.playableUrl );
      }

      // Nested models go through putJsonModel with no emptiness check, matching parseJson, which
      // creates them unconditionally.
      JsonUtils.putJsonModel( result, StringDecoder.decodeString(new byte[]{}, 235), info.playableStyleInfo );
      value = info.liveServiceToken;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 31), info.liveServiceToken );
      }

      // A zero id is skipped, which optLong reads back as 0.
      if ( info.liveVisitorId != 0L ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 117), info.liveVisitorId );
      }

      JsonUtils.putJsonModel( result, StringDecoder.decodeString(new byte[]{}, 121), info.smallAppJumpInfo );
      if ( info.webUriSourceType != 0 ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 35), info.webUriSourceType );
      }

      value = info.callbackUrl;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 185), info.callbackUrl );
      }

      value = info.callbackUrlInfo;
      if ( value != null && !value.equals("") ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 52), info.callbackUrlInfo );
      }

      if ( info.blockCallbackIfSpam ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 84), info.blockCallbackIfSpam );
      }

      if ( info.needDeeplinkReplaceAdapta ) {
         JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 99), info.needDeeplinkReplaceAdapta );
      }

      if ( info.interceptH5JumpAppMkt ) {
         JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 98), info.interceptH5JumpAppMkt );
      }

      // These limits have parse-time defaults, so they are written unconditionally to keep their
      // exact value, including 0.
      JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 0), info.interceptH5JumpTimeOut );
      JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 0), info.h5DeeplinkLimitedTimeMs );
      JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 90), info.playableDeeplinkLimitedTimeMs );
      if ( info.isSupportKeepPlaying ) {
         JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 212), info.isSupportKeepPlaying );
      }

      // This field also has a parse-time default, so it is written every time.
      JsonUtils.putValue( result, KeyDecoder.decodeString(new byte[]{}, 34), info.keepPlayingBackOffTime );
      return result;
   }
}
