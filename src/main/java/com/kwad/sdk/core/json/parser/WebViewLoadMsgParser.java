/*
 * Copies a WebViewLoadMsg's URL, integer state and three text fields (interval, failure reason,
 * cost time) between the model and a JSONObject. Reading leaves the model as it is for a null
 * object and otherwise overwrites each of these five fields, with missing keys becoming "" or 0.
 * Writing emits only non-empty strings and a non-zero state, into the given object or a newly
 * created one.
 */
package com.kwad.sdk.core.json.parser;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONObject;

public final class WebViewLoadMsgParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((WebViewLoadMsg) model, jsonObject);
    }

    private static void readFields(WebViewLoadMsg webViewLoadMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each read assigns its field even when the key is absent, so earlier values are replaced
        // by defaults rather than kept.
        webViewLoadMsg.url = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 166));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        // optInt truncates a fractional number, so 2.7 becomes 2, and gives 0 for text that is not
        // a number.
        webViewLoadMsg.state = jsonObject.optInt(oO.oO0Ooo(new byte[]{}, 26));
        // interval and costTime are held as strings, so numeric JSON values come back in text
        // form; for example, 150 reads as "150".
        webViewLoadMsg.interval = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 132));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = jsonObject.optString(oO.oO0Ooo(new byte[]{}, 192));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = jsonObject.optString(oO0Ooo.oO0Ooo(new byte[]{}, 209));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((WebViewLoadMsg) model, jsonObject);
    }

    private static JSONObject writeFields(WebViewLoadMsg webViewLoadMsg, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String url = webViewLoadMsg.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 10), webViewLoadMsg.url);
        }
        int state = webViewLoadMsg.state;
        // A state of 0 is skipped, so a written object never carries a state of 0.
        if (state != 0) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 24), state);
        }
        String interval = webViewLoadMsg.interval;
        if (interval != null && !interval.equals("")) {
            JsonUtils.putValue(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 102), webViewLoadMsg.interval);
        }
        String failReason = webViewLoadMsg.failReason;
        if (failReason != null && !failReason.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 50), webViewLoadMsg.failReason);
        }
        String costTime = webViewLoadMsg.costTime;
        if (costTime != null && !costTime.equals("")) {
            JsonUtils.putValue(jsonObject, oO.oO0Ooo(new byte[]{}, 181), webViewLoadMsg.costTime);
        }
        return jsonObject;
    }
}
