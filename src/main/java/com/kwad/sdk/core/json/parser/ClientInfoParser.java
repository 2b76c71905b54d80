/*
 * Copies a DeviceInfoHandler.DeviceInfo to and from a JSONObject, one field per key. parseJson and
 * toJson cast the generic JsonModel and pass it to readFromJson or writeToJson. Each key name is
 * produced by a StringDecoder or ByteStringDecoder call at the moment the key is read or written.
 * Reading overwrites every listed field and falls back to the org.json defaults when a key is
 * absent. Writing leaves out any field that still holds its default: null or empty text, zero, or
 * false.
 */
package com.kwad.sdk.core.json.parser;

import com.guard.runtime.strings.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.handlers.DeviceInfoHandler;
import com.kwad.sdk.utils.JsonUtils;

import guard.runtime.strings.codec.bytes.ByteStringDecoder;

import org.json.JSONObject;

public final class ClientInfoParser implements JsonParser2 {
  /**
   * Casts to DeviceInfoHandler.DeviceInfo, so a JsonModel of any other type throws
   * ClassCastException before any field is read.
   */
  @Override
  public final void parseJson(JsonModel object, JSONObject json) {
    readFromJson((DeviceInfoHandler.DeviceInfo) object, json);
  }

  /**
   * Uses the same cast as parseJson. It returns whatever writeToJson returns, which is a new
   * object when json is null.
   */
  @Override
  public final JSONObject toJson(JsonModel object, JSONObject json) {
    return writeToJson((DeviceInfoHandler.DeviceInfo) object, json);
  }

  /**
   * A null json returns at once and leaves every field of deviceInfo as it was. Otherwise each
   * field below is assigned, even when its key is absent.
   */
  private static void readFromJson(DeviceInfoHandler.DeviceInfo deviceInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    // optString returns "" for an absent key. For a JSON null value it returns the text of
    // JSONObject.NULL, which the check below turns back into "". A stored string equal to that
    // text is blanked the same way.
    deviceInfo.sdkName = json.optString(StringDecoder.decodeString(new byte[] {}, 51));
    if (JSONObject.NULL.toString().equals(deviceInfo.sdkName)) {
      deviceInfo.sdkName = "";
    }
    // optInt gives 0 when the key is absent or its value is not numeric. A numeric string such as
    // "12" is coerced to 12.
    deviceInfo.sdkVersionCode = json.optInt(ByteStringDecoder.decode(new byte[] {}, 91));
    deviceInfo.sdkPackage = json.optString(StringDecoder.decodeString(new byte[] {}, 194));
    if (JSONObject.NULL.toString().equals(deviceInfo.sdkPackage)) {
      deviceInfo.sdkPackage = "";
    }
    deviceInfo.apiVersion = json.optString(ByteStringDecoder.decode(new byte[] {}, 238));
    if (JSONObject.NULL.toString().equals(deviceInfo.apiVersion)) {
      deviceInfo.apiVersion = "";
    }
    // apiVersionCode and sdkType are ints and get no null check, because a JSON null simply reads
    // as 0.
    deviceInfo.apiVersionCode = json.optInt(ByteStringDecoder.decode(new byte[] {}, 90));
    deviceInfo.sdkType = json.optInt(StringDecoder.decodeString(new byte[] {}, 207));
    deviceInfo.appVersion = json.optString(StringDecoder.decodeString(new byte[] {}, 23));
    if (JSONObject.NULL.toString().equals(deviceInfo.appVersion)) {
      deviceInfo.appVersion = "";
    }
    deviceInfo.appName = json.optString(StringDecoder.decodeString(new byte[] {}, 65));
    if (JSONObject.NULL.toString().equals(deviceInfo.appName)) {
      deviceInfo.appName = "";
    }
    deviceInfo.appId = json.optString(ByteStringDecoder.decode(new byte[] {}, 172));
    if (JSONObject.NULL.toString().equals(deviceInfo.appId)) {
      deviceInfo.appId = "";
    }
    deviceInfo.reserved = json.optString(ByteStringDecoder.decode(new byte[] {}, 244));
    if (JSONObject.NULL.toString().equals(deviceInfo.reserved)) {
      deviceInfo.reserved = "";
    }
    deviceInfo.sessionId = json.optString(ByteStringDecoder.decode(new byte[] {}, 158));
    if (JSONObject.NULL.toString().equals(deviceInfo.sessionId)) {
      deviceInfo.sessionId = "";
    }
    deviceInfo.gaid = json.optString(ByteStringDecoder.decode(new byte[] {}, 197));
    if (JSONObject.NULL.toString().equals(deviceInfo.gaid)) {
      deviceInfo.gaid = "";
    }
    deviceInfo.networkType = json.optString(ByteStringDecoder.decode(new byte[] {}, 19));
    if (JSONObject.NULL.toString().equals(deviceInfo.networkType)) {
      deviceInfo.networkType = "";
    }
    deviceInfo.manufacturer = json.optString(StringDecoder.decodeString(new byte[] {}, 104));
    if (JSONObject.NULL.toString().equals(deviceInfo.manufacturer)) {
      deviceInfo.manufacturer = "";
    }
    deviceInfo.model = json.optString(ByteStringDecoder.decode(new byte[] {}, 65));
    if (JSONObject.NULL.toString().equals(deviceInfo.model)) {
      deviceInfo.model = "";
    }
    deviceInfo.brand = json.optString(ByteStringDecoder.decode(new byte[] {}, 237));
    if (JSONObject.NULL.toString().equals(deviceInfo.brand)) {
      deviceInfo.brand = "";
    }
    // platform is read as an int, so a missing or non-numeric value leaves it at 0.
    deviceInfo.platform = json.optInt(StringDecoder.decodeString(new byte[] {}, 125));
    deviceInfo.osVersion = json.optString(ByteStringDecoder.decode(new byte[] {}, 242));
    if (JSONObject.NULL.toString().equals(deviceInfo.osVersion)) {
      deviceInfo.osVersion = "";
    }
    // osApiLevel defaults to 0 when absent, the same value writeToJson treats as "not set".
    deviceInfo.osApiLevel = json.optInt(ByteStringDecoder.decode(new byte[] {}, 201));
    deviceInfo.language = json.optString(ByteStringDecoder.decode(new byte[] {}, 151));
    if (JSONObject.NULL.toString().equals(deviceInfo.language)) {
      deviceInfo.language = "";
    }
    deviceInfo.locale = json.optString(ByteStringDecoder.decode(new byte[] {}, 215));
    if (JSONObject.NULL.toString().equals(deviceInfo.locale)) {
      deviceInfo.locale = "";
    }
    deviceInfo.deviceId = json.optString(StringDecoder.decodeString(new byte[] {}, 125));
    if (JSONObject.NULL.toString().equals(deviceInfo.deviceId)) {
      deviceInfo.deviceId = "";
    }
    // optBoolean yields false when the key is absent or the value is neither a boolean nor the
    // text "true" in any letter case.
    deviceInfo.adTrackingLimited = json.optBoolean(StringDecoder.decodeString(new byte[] {}, 176));
    // Screen width and height default to 0 when absent or not numeric.
    deviceInfo.screenWidth = json.optInt(StringDecoder.decodeString(new byte[] {}, 38));
    deviceInfo.screenHeight = json.optInt(StringDecoder.decodeString(new byte[] {}, 34));
    // The identifier strings below follow the same rule: absent gives "", and JSON null gives ""
    // through the NULL check.
    deviceInfo.imei = json.optString(StringDecoder.decodeString(new byte[] {}, 208));
    if (JSONObject.NULL.toString().equals(deviceInfo.imei)) {
      deviceInfo.imei = "";
    }
    deviceInfo.oaid = json.optString(StringDecoder.decodeString(new byte[] {}, 54));
    if (JSONObject.NULL.toString().equals(deviceInfo.oaid)) {
      deviceInfo.oaid = "";
    }
    deviceInfo.androidId = json.optString(StringDecoder.decodeString(new byte[] {}, 73));
    if (JSONObject.NULL.toString().equals(deviceInfo.androidId)) {
      deviceInfo.androidId = "";
    }
    deviceInfo.iccid = json.optString(ByteStringDecoder.decode(new byte[] {}, 177));
    if (JSONObject.NULL.toString().equals(deviceInfo.iccid)) {
      deviceInfo.iccid = "";
    }
    // statusBarHeight and titleBarHeight read as 0 when missing, matching the value that
    // writeToJson skips.
    deviceInfo.statusBarHeight = json.optInt(ByteStringDecoder.decode(new byte[] {}, 151));
    deviceInfo.titleBarHeight = json.optInt(ByteStringDecoder.decode(new byte[] {}, 135));
    // channel is the last field read. Its NULL check is the same as for the other strings.
    deviceInfo.channel = json.optString(StringDecoder.decodeString(new byte[] {}, 19));
    if (JSONObject.NULL.toString().equals(deviceInfo.channel)) {
      deviceInfo.channel = "";
    }
  }

  /**
   * A null json gets a fresh JSONObject. Otherwise the caller's object is filled in place and that
   * same object is returned. Each key goes through JsonUtils.putValue.
   */
  private static JSONObject writeToJson(DeviceInfoHandler.DeviceInfo deviceInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }

    // Null and "" are both left out. For example, sdkName "" adds no key, and reading that output
    // back gives "" again.
    if ((deviceInfo.sdkName != null) && (!deviceInfo.sdkName.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 192), deviceInfo.sdkName);
    }
    // Zero is never written, so a real value of 0 and an unset value look the same. Either way
    // readFromJson restores 0.
    if (deviceInfo.sdkVersionCode != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 162), deviceInfo.sdkVersionCode);
    }
    if ((deviceInfo.sdkPackage != null) && (!deviceInfo.sdkPackage.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 61), deviceInfo.sdkPackage);
    }
    if ((deviceInfo.apiVersion != null) && (!deviceInfo.apiVersion.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 104), deviceInfo.apiVersion);
    }
    if (deviceInfo.apiVersionCode != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 252), deviceInfo.apiVersionCode);
    }
    // sdkType, like every int field here, is written only when it is nonzero.
    if (deviceInfo.sdkType != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 217), deviceInfo.sdkType);
    }
    if ((deviceInfo.appVersion != null) && (!deviceInfo.appVersion.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 181), deviceInfo.appVersion);
    }
    if ((deviceInfo.appName != null) && (!deviceInfo.appName.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 44), deviceInfo.appName);
    }
    if ((deviceInfo.appId != null) && (!deviceInfo.appId.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 172), deviceInfo.appId);
    }
    if ((deviceInfo.reserved != null) && (!deviceInfo.reserved.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 196), deviceInfo.reserved);
    }
    if ((deviceInfo.sessionId != null) && (!deviceInfo.sessionId.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 58), deviceInfo.sessionId);
    }
    if ((deviceInfo.gaid != null) && (!deviceInfo.gaid.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 31), deviceInfo.gaid);
    }
    if ((deviceInfo.networkType != null) && (!deviceInfo.networkType.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 197), deviceInfo.networkType);
    }
    if ((deviceInfo.manufacturer != null) && (!deviceInfo.manufacturer.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 148), deviceInfo.manufacturer);
    }
    if ((deviceInfo.model != null) && (!deviceInfo.model.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 167), deviceInfo.model);
    }
    if ((deviceInfo.brand != null) && (!deviceInfo.brand.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 225), deviceInfo.brand);
    }
    // platform 0 is left out. A platform of 1 is written under the decoded key.
    if (deviceInfo.platform != 0) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 218), deviceInfo.platform);
    }
    if ((deviceInfo.osVersion != null) && (!deviceInfo.osVersion.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 142), deviceInfo.osVersion);
    }
    if (deviceInfo.osApiLevel != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 218), deviceInfo.osApiLevel);
    }
    if ((deviceInfo.language != null) && (!deviceInfo.language.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 131), deviceInfo.language);
    }
    if ((deviceInfo.locale != null) && (!deviceInfo.locale.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 231), deviceInfo.locale);
    }
    if ((deviceInfo.deviceId != null) && (!deviceInfo.deviceId.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 55), deviceInfo.deviceId);
    }
    // Only true is written. false is the default that optBoolean returns when the key is absent.
    if (deviceInfo.adTrackingLimited) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 5), deviceInfo.adTrackingLimited);
    }
    // A width or height of 0 adds no key, so the reader falls back to 0.
    if (deviceInfo.screenWidth != 0) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 145), deviceInfo.screenWidth);
    }
    if (deviceInfo.screenHeight != 0) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 10), deviceInfo.screenHeight);
    }
    // The identifier fields are written only when they hold non-empty text.
    if ((deviceInfo.imei != null) && (!deviceInfo.imei.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 67), deviceInfo.imei);
    }
    if ((deviceInfo.oaid != null) && (!deviceInfo.oaid.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 10), deviceInfo.oaid);
    }
    if ((deviceInfo.androidId != null) && (!deviceInfo.androidId.equals(""))) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 224), deviceInfo.androidId);
    }
    if ((deviceInfo.iccid != null) && (!deviceInfo.iccid.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 151), deviceInfo.iccid);
    }
    // Nonzero bar heights are written. For example, a statusBarHeight of 0 produces no key.
    if (deviceInfo.statusBarHeight != 0) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 194), deviceInfo.statusBarHeight);
    }
    if (deviceInfo.titleBarHeight != 0) {
      JsonUtils.putValue(json, ByteStringDecoder.decode(new byte[] {}, 213), deviceInfo.titleBarHeight);
    }
    // channel is the last field written. The same object is returned below, whether it was passed
    // in or created above.
    if ((deviceInfo.channel != null) && (!deviceInfo.channel.equals(""))) {
      JsonUtils.putValue(json, StringDecoder.decodeString(new byte[] {}, 84), deviceInfo.channel);
    }
    return json;
  }
}
