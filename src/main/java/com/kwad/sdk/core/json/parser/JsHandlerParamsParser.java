/*
 * Converts the parameters passed to a web view script handler to and from JSON: a boolean, a
 * string, an int and a nested web view data model. parseJson fills the fields and builds a new
 * nested model on each call. toJson writes back only non-default scalars, plus the nested model
 * every time.
 */
package com.kwad.sdk.core.json.parser;

public final class JsHandlerParamsParser implements com.kwad.sdk.core.JsonParser2 {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // Only a JsHandlerParams is accepted; another model type fails the cast.
    parseJsHandlerParams((com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams) jsonmodel, jsonobject)
    ;
  }
  
  private static void parseJsHandlerParams(com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams jshandlerparams, org.json.JSONObject jsonobject) {
    // With a null object nothing changes, dataInfo included.
    if (jsonobject == null) return;
    // optBoolean gives false when the key is missing or unreadable, and it also accepts the
    // strings "true" and "false".
    jshandlerparams.flag = jsonobject.optBoolean(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 235));
    jshandlerparams.text = jsonobject.optString(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 100));
    // A JSON null arrives as the text "null" and is turned into "".
    if (org.json.JSONObject.NULL.toString().equals(jshandlerparams.text))
    {
      jshandlerparams.text = "";
    }
    jshandlerparams.number = jsonobject.optInt(com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 46));
    // dataInfo is rebuilt on every non-null parse, replacing the earlier instance. Its own
    // parseJson receives null when the sub-object is absent.
    jshandlerparams.dataInfo = new com.kwad.sdk.core.webview.models.WebViewDataInfo();
    jshandlerparams.dataInfo.parseJson(jsonobject.optJSONObject(strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 179)));
  }
  
  private static org.json.JSONObject toJsHandlerParamsJson(com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams jshandlerparams, org.json.JSONObject jsonobject) {
    if (jsonobject == null) jsonobject = new org.json.JSONObject();
    // false, "" and 0 are omitted because parsing restores them for absent keys. For example, flag
    // false writes no key and reads back as false.
    if (jshandlerparams.flag) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 137), jshandlerparams.flag);
    if (jshandlerparams.text != null && !jshandlerparams.text.equals("")) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, com.strings.runtime.decode.StringDecoder.decodeString(new byte[]{}, 149), jshandlerparams.text);
    if (jshandlerparams.number != 0) com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 69), jshandlerparams.number);
    com.kwad.sdk.utils.JsonUtils.putJsonModel(jsonobject, strings.encrypted.runtime.cipher.keyed.StringDecryptor.decrypt(new byte[]{}, 43), jshandlerparams.dataInfo);
    return jsonobject;
  }
  
  @Override
  public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonmodel, org.json.JSONObject jsonobject) {
    // The same cast rule as parseJson applies.
    return toJsHandlerParamsJson((com.kwad.components.core.webview.jshandler.JsParamsHandler.JsHandlerParams) jsonmodel, jsonobject)
    ;
  }
}
