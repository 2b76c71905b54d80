/*
 * Decides how a JSON payload becomes the body of this ApiRequest. Each dispatch method checks its
 * own AdConfig flag and then either runs handleJson or sets the StringCodec-encoded text of the
 * JSON. handleJson asks AdResponseParser to convert the JSON and raw string. It then sets a JSON
 * body, or a binary body plus a header carrying the type number. It falls back to the encoded text
 * when parsing throws or yields no type.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.util.Pair;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.http.client.BaseCallFactory;
import com.bytedance.sdk.component.cache3.ApiRequest;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.AdResponseParser;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public class JsonCallHandler extends ApiRequest {
    public JsonCallHandler(BaseCallFactory request) {
        super(request);
    }

    public void dispatchJson(JSONObject json, String rawJson) {
        if (SdkContext.getAdConfig().isArmAvailable()) {
            handleJson(json, rawJson);
        } else {
            setTextBody(StringCodec.encode(json).toString());
        }
    }

    public void dispatchJsonCompat(JSONObject json, String rawJson) {
        if (SdkContext.getAdConfig().isValueKaOne()) {
            handleJson(json, rawJson);
        } else {
            setTextBody(StringCodec.encode(json).toString());
        }
    }

    public void handleJson(JSONObject json, String rawJson) {
        Pair<Integer, ?> parsed = null;
        try {
            // A parser exception is only logged and then handled like an absent result.
            parsed = AdResponseParser.getInstance().parseFromBytes(json.toString(), rawJson);
        } catch (Throwable ex) {
            Logger2.logMessage(ex.getMessage());
        }
        // A null pair and a pair with a null type both fall back to the plain encoded-text body.
        if (parsed == null || parsed.first == null) {
            setTextBody(StringCodec.encode(json).toString());
            return;
        }
        // type 4 carries a binary body, every other type a JSON body
        boolean isJsonBody = (parsed.first != 4);
        // For every type other than 4, parsed.second must be a JSONObject. For type 4 it must be a
        // byte array. A mismatch throws ClassCastException, which this method does not catch.
        if (isJsonBody) {
            setJsonBody((JSONObject) parsed.second);
        } else {
            setBytesBody(oO0Ooo.oO0Ooo(new byte[]{}, 166), (byte[]) parsed.second);
            setBinary(true);
            // The header value is the type number as text, so Pair(4, bytes) sends the header
            // value "4" together with the binary body.
            addHeader(oO.oO0Ooo(new byte[]{}, 12), String.valueOf(parsed.first));
        }
    }
}
