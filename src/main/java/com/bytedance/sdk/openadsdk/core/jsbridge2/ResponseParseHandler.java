/*
 * Bridge handler that looks up download statistics for a URL named in the request. handle
 * delegates to the static parseRequest, which returns the DownloadStats result for that URL. When
 * the parameters or the URL are missing, it instead returns a result that fillResponse fills with
 * code 1, a decoded message, type 1 and preset flag 1. register attaches one instance to a
 * Request2 under a decoded key.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import android.text.TextUtils;

import com.obfuscated.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.download2.AdDownloadManager.DownloadStats;

import obfuscated.strings.decoder.secondary.runtime.SecondaryStringDecoder;

import org.json.JSONObject;

public class ResponseParseHandler extends Handler2<JSONObject, JSONObject> {

    public static void register(Request2 request) {
        request.setListener(SecondaryStringDecoder.decodeString(new byte[]{}, 196), new ResponseParseHandler());
    }

    @Override
    public JSONObject handle(JSONObject paramsObj, HandlerContext handlerContext) throws Exception {
        return parseRequest(paramsObj);
    }

    public static JSONObject parseRequest(JSONObject paramsObj) {
        JSONObject result = new JSONObject();
        if (paramsObj == null) {
            fillResponse(result, 1, SecondaryStringDecoder.decodeString(new byte[]{}, 90), 1, 1);
            return result;
        }
        try {
            String url = paramsObj.optString(StringDecoder.decodeString(new byte[]{}, 99));
            // isEmpty catches both a missing key, for which optString returns an empty string, and
            // an explicitly empty value.
            if (TextUtils.isEmpty(url)) {
                fillResponse(result, 1, StringDecoder.decodeString(new byte[]{}, 88), 1, 1);
                return result;
            }
            // The stats object is returned as it is, replacing result; any Throwable from the
            // lookup yields the empty result below instead.
            return DownloadStats.getStats(url);
        } catch (Throwable ignored) {
        }
        return result;
    }

    private static void fillResponse(JSONObject result, int resultCode, String resultMsg, int type, int isPreset) {
        // A null target is skipped rather than written to; put errors are swallowed, which can
        // leave result partly filled.
        if (result == null) {
            return;
        }

        try {
            result.put(StringDecoder.decodeString(new byte[]{}, 79), resultCode);
            result.put(StringDecoder.decodeString(new byte[]{}, 99), resultMsg);
            result.put(SecondaryStringDecoder.decodeString(new byte[]{}, 80), type);
            result.put(StringDecoder.decodeString(new byte[]{}, 235), isPreset);
        } catch (Exception ex) {
        }
    }

}
