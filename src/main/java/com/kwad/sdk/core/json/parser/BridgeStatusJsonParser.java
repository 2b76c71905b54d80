/*
 * Reads and writes the single int status of StatusHandler.BridgeStatusInfo for the JsonParser2
 * interface. It casts the model and passes it to one of two private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.codec.runtime.StringDecoder;
import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.codec.decode.keys.KeyDecoder;

import org.json.JSONObject;

public final class BridgeStatusJsonParser implements JsonParser2 {

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      StatusHandler.BridgeStatusInfo info = (StatusHandler.BridgeStatusInfo)model;
      return toJsonStatus( info, json );
   }

   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      StatusHandler.BridgeStatusInfo info = (StatusHandler.BridgeStatusInfo)model;
      parseStatus( info, json );
   }

   private static void parseStatus(StatusHandler.BridgeStatusInfo info, JSONObject json) {
      if ( json != null ) {
         // A missing or non-numeric status reads as 0. A null object leaves status unchanged.
         info.status = json.optInt( KeyDecoder.decodeString(new byte[]{}, 231) );
      }
   }

   private static JSONObject toJsonStatus(StatusHandler.BridgeStatusInfo info, JSONObject json) {
      JSONObject result = json;
      if ( json == null ) {
         result = new JSONObject();
      }

      // A status of 0 is left out, and parseJson reads it back as 0 anyway.
      if ( info.status != 0 ) {
         JsonUtils.putValue( result, StringDecoder.decodeString(new byte[]{}, 114), info.status );
      }

      return result;
   }
}
