/*
 * Converts a MonitorItem to and from JSON for seven string fields: app id, name and version, SDK
 * version, device model, OS version and network type. Keys come from StringDecoder or
 * EncodedStrings at run time. parseFields fills the item in place and normalizes absent or null
 * values to "". buildJson writes only non-empty fields into the caller's object or a new one. The
 * public methods cast the JsonModel and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.config.MonitorItem;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.runtime.core.StringDecoder;

import stringpool.runtime.table.access.support.EncodedStrings;

import org.json.JSONObject;

public final class MonitorInfoParser2 implements JsonParser2 {

    /**
     * 为指定Bean对象解析JSON对象
     *
     * @param object      JSON对象
     * @param monitorItem 结果对象
     */
    private static void parseFields(MonitorItem monitorItem, JSONObject object) {
        // A null source changes nothing, so fields keep their prior values and a null monitorItem
        // is not touched.
        if (object == null) {
            return;
        }

        monitorItem.appId = object.optString(StringDecoder.decode(new byte[]{}, 43));
        // The text "null" that optString returns for an explicit JSON null, and also a real string
        // "null", becomes ""; every string field below does the same.
        if (JSONObject.NULL.toString().equals(monitorItem.appId)) {
            monitorItem.appId = "";
        }
        monitorItem.appName = object.optString(EncodedStrings.get(new byte[]{}, 212));
        if (JSONObject.NULL.toString().equals(monitorItem.appName)) {
            monitorItem.appName = "";
        }
        monitorItem.appVersion = object.optString(StringDecoder.decode(new byte[]{}, 100));
        if (JSONObject.NULL.toString().equals(monitorItem.appVersion)) {
            monitorItem.appVersion = "";
        }
        monitorItem.sdkVersion = object.optString(EncodedStrings.get(new byte[]{}, 152));
        if (JSONObject.NULL.toString().equals(monitorItem.sdkVersion)) {
            monitorItem.sdkVersion = "";
        }
        monitorItem.deviceModel = object.optString(EncodedStrings.get(new byte[]{}, 146));
        if (JSONObject.NULL.toString().equals(monitorItem.deviceModel)) {
            monitorItem.deviceModel = "";
        }
        monitorItem.osVersion = object.optString(StringDecoder.decode(new byte[]{}, 85));
        if (JSONObject.NULL.toString().equals(monitorItem.osVersion)) {
            monitorItem.osVersion = "";
        }
        monitorItem.networkType = object.optString(StringDecoder.decode(new byte[]{}, 250));
        if (JSONObject.NULL.toString().equals(monitorItem.networkType)) {
            monitorItem.networkType = "";
        }
    }

    /**
     * 为指定Bean对象构造JSON对象
     *
     * @param monitorItem 对象集
     * @param object      JSON对象 (为null时创建并构造)
     * @return object
     */
    private static JSONObject buildJson(MonitorItem monitorItem, JSONObject object) {
        // When the caller supplies an object, fields are added into it and that same instance is
        // returned; its existing keys stay unless they are overwritten.
        if (object == null) {
            object = new JSONObject();
        }

        // Null and empty strings add no key, so after parsing, a value that was missing, null or
        // "" leaves no key in the output.
        if (monitorItem.appId != null
                && !monitorItem.appId.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 212), monitorItem.appId);
        }
        if (monitorItem.appName != null
                && !monitorItem.appName.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 30), monitorItem.appName);
        }
        if (monitorItem.appVersion != null
                && !monitorItem.appVersion.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 60),
                    monitorItem.appVersion);
        }
        if (monitorItem.sdkVersion != null
                && !monitorItem.sdkVersion.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 1), monitorItem.sdkVersion);
        }
        if (monitorItem.deviceModel != null
                && !monitorItem.deviceModel.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 120), monitorItem.deviceModel);
        }
        if (monitorItem.osVersion != null
                && !monitorItem.osVersion.equals("")) {
            JsonUtils.putValue(object, EncodedStrings.get(new byte[]{}, 109), monitorItem.osVersion);
        }
        if (monitorItem.networkType != null
                && !monitorItem.networkType.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 242), monitorItem.networkType);
        }

        return object;
    }

    /**
     * Throws ClassCastException when model is not a MonitorItem.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((MonitorItem) model, json);
    }

    /**
     * Returns json itself when it is non-null, otherwise a new JSONObject.
     */
    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJson((MonitorItem) model, json);
    }
}
