/*
 * Converts HttpDnsInfo, which holds three lists of HttpDnsInfo.IpInfo, to and from a JSONObject.
 * Reading builds each list from a JSON array and hands each element to IpInfo.parseJson. Writing
 * puts the three lists back under their keys through JsonUtils.putValue. The JsonParser2 methods
 * only cast the model and forward to the private helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.stringcrypt.runtime.decoder.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoJson implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((HttpDnsInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((HttpDnsInfo) jsonModel, jsonObject);
    }

    private static void applyJson(HttpDnsInfo httpDnsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        HttpDnsInfo.IpInfo ipInfo;
        // Each list is replaced with a new empty ArrayList before its array is read, even when the
        // key is missing. So after a non-null parse none of the three lists is null, and old
        // entries are dropped.
        httpDnsInfo.recommendList = new ArrayList();
        JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 23));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ipInfo = new HttpDnsInfo.IpInfo();
                // optJSONObject returns null for an element that is not an object, but an IpInfo
                // is still added. The list length therefore matches the array length: a
                // three-element array gives three entries.
                ipInfo.parseJson(optJSONArray.optJSONObject(i));
                httpDnsInfo.recommendList.add(ipInfo);
            }
        }
        httpDnsInfo.backUpList = new ArrayList();
        optJSONArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 19));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(optJSONArray.optJSONObject(i));
                httpDnsInfo.backUpList.add(ipInfo);
            }
        }
        httpDnsInfo.otherList = new ArrayList();
        optJSONArray = jsonObject.optJSONArray(StringDecoder.decodeString(new byte[]{}, 234));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                ipInfo = new HttpDnsInfo.IpInfo();
                ipInfo.parseJson(optJSONArray.optJSONObject(i));
                httpDnsInfo.otherList.add(ipInfo);
            }
        }
    }

    private static JSONObject buildJson(HttpDnsInfo httpDnsInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // All three lists are written on every call, with no empty or null check, unlike the
        // scalar fields of the neighbouring parsers.
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 26), httpDnsInfo.recommendList);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 23), httpDnsInfo.backUpList);
        JsonUtils.putValue(jsonObject, StringDecoder.decodeString(new byte[]{}, 68), httpDnsInfo.otherList);
        return jsonObject;
    }
}
