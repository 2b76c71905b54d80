/*
 * Maps the device and app description held by DeviceInfoHandler.AppInfoParams to and from a
 * JSONObject. The public interface methods cast the model and delegate to stateless static
 * helpers. Reading turns every missing string into "" and every missing number into 0. Strings
 * that arrive as JSON null or as the text "null" also become "". Writing mirrors this by omitting
 * empty strings and zero numbers, so absent and default values are left out of the output. Each
 * key is produced at runtime by a decoder call rather than written as a literal.
 */
package com.kwad.sdk.core.json.parser;

public final class DeviceInfoParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
    // A model of any other class makes this cast throw ClassCastException.
    parseJsonInto((com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppInfoParams) jsonModel, jsonObject);
  }

  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel,
                                          org.json.JSONObject extra) {
    return writeJson((com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppInfoParams) jsonModel, extra);
  }

  private static void parseJsonInto(com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppInfoParams object, org.json.JSONObject json) {
    // With null JSON every field keeps whatever value it already had.
    if (json == null) {
      return;
    }
    // optString returns "" for a missing key. On Android's org.json it returns the text "null" for
    // a JSON null.
    object.sdkVersion = json.optString(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 248));
    // JSONObject.NULL.toString() is the text "null", so a JSON null or the literal string "null"
    // is stored as "". Every string read below repeats this check.
    if (org.json.JSONObject.NULL.toString().equals(object.sdkVersion)) {
      object.sdkVersion = "";
    }
    // optInt gives 0 when the key is missing or its value is not numeric. Int fields have no null
    // mapping.
    object.sdkVersionCode = json.optInt(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 24));
    object.sdkPackage = json.optString(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 230));
    if (org.json.JSONObject.NULL.toString().equals(object.sdkPackage)) {
      object.sdkPackage = "";
    }
    // sdkBuild and sdkType follow the same 0-on-missing rule, so a real value of 0 cannot be told
    // apart from an absent one.
    object.sdkBuild = json.optInt(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 50));
    object.sdkType = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 142));
    object.appVersion = json.optString(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 175));
    if (org.json.JSONObject.NULL.toString().equals(object.appVersion)) {
      object.appVersion = "";
    }
    object.appName = json.optString(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 47));
    if (org.json.JSONObject.NULL.toString().equals(object.appName)) {
      object.appName = "";
    }
    object.appId = json.optString(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 249));
    if (org.json.JSONObject.NULL.toString().equals(object.appId)) {
      object.appId = "";
    }
    object.manufacturer = json.optString(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 83));
    if (org.json.JSONObject.NULL.toString().equals(object.manufacturer)) {
      object.manufacturer = "";
    }
    object.osVersion = json.optString(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 85));
    if (org.json.JSONObject.NULL.toString().equals(object.osVersion)) {
      object.osVersion = "";
    }
    object.model = json.optString(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 24));
    if (org.json.JSONObject.NULL.toString().equals(object.model)) {
      object.model = "";
    }
    object.deviceName = json.optString(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 15));
    if (org.json.JSONObject.NULL.toString().equals(object.deviceName)) {
      object.deviceName = "";
    }
    // osType is read between the string fields but follows the plain int rule.
    object.osType = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 172));
    object.deviceId = json.optString(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 94));
    if (org.json.JSONObject.NULL.toString().equals(object.deviceId)) {
      object.deviceId = "";
    }
    // networkType defaults to 0 like the other ints.
    object.networkType = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 241));
    object.locale = json.optString(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 30));
    if (org.json.JSONObject.NULL.toString().equals(object.locale)) {
      object.locale = "";
    }
    object.language = json.optString(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 233));
    if (org.json.JSONObject.NULL.toString().equals(object.language)) {
      object.language = "";
    }
    // optInt converts a numeric value with intValue, so a width of 1080.9 is stored as 1080.
    object.screenWidth = json.optInt(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 177));
    object.screenHeight = json.optInt(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 122));
    // Because screenDensity is an int field, a fractional density such as 2.75 is truncated to 2
    // on read.
    object.screenDensity = json.optInt(com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 102));
    object.statusBarHeight = json.optInt(app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 182));
  }

  private static org.json.JSONObject writeJson(com.kwad.components.core.webview.jshandler.DeviceInfoHandler.AppInfoParams object, org.json.JSONObject json) {
    // When the caller passes an object, fields are added to it in place and that same instance is
    // returned.
    if (json == null) {
      json = new org.json.JSONObject();
    }
    // Null or empty strings are skipped. A field parsed from "null" became "", so it is not
    // written back at all.
    if (object.sdkVersion != null && !object.sdkVersion.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 157), object.sdkVersion);
    }
    // Numeric fields equal to 0 are omitted. This matches the 0 that the reader produces for a
    // missing key.
    if (object.sdkVersionCode != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 154), object.sdkVersionCode);
    }
    if (object.sdkPackage != null && !object.sdkPackage.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 241), object.sdkPackage);
    }
    if (object.sdkBuild != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 237), object.sdkBuild);
    }
    if (object.sdkType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 0), object.sdkType);
    }
    if (object.appVersion != null && !object.appVersion.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 38), object.appVersion);
    }
    if (object.appName != null && !object.appName.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 58), object.appName);
    }
    if (object.appId != null && !object.appId.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 157), object.appId);
    }
    if (object.manufacturer != null && !object.manufacturer.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 187), object.manufacturer);
    }
    if (object.osVersion != null && !object.osVersion.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 189), object.osVersion);
    }
    if (object.model != null && !object.model.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 61), object.model);
    }
    if (object.deviceName != null && !object.deviceName.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 161), object.deviceName);
    }
    if (object.osType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 110), object.osType);
    }
    // deviceId follows the same empty-string rule, so an unknown id produces no key rather than an
    // empty value.
    if (object.deviceId != null && !object.deviceId.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 86), object.deviceId);
    }
    if (object.networkType != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 183), object.networkType);
    }
    if (object.locale != null && !object.locale.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 98), object.locale);
    }
    if (object.language != null && !object.language.equals("")) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 235), object.language);
    }
    // The screen metrics are written only when non-zero, and each is checked on its own. A width
    // of 1080 with a height of 0 emits only the width key.
    if (object.screenWidth != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 199), object.screenWidth);
    }
    if (object.screenHeight != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, com.guard.runtime.strings.StringDecoder.decodeString(new byte[]{}, 214), object.screenHeight);
    }
    if (object.screenDensity != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 19), object.screenDensity);
    }
    // statusBarHeight is the last optional field, and the method returns the filled object.
    if (object.statusBarHeight != 0) {
      com.kwad.sdk.utils.JsonUtils.putValue(json, app.guard.runtime.text.codec.TextDecoder.decode(new byte[]{}, 6), object.statusBarHeight);
    }
    return json;
  }
}
