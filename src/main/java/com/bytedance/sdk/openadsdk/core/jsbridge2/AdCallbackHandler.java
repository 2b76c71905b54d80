/*
 * Bridge handler that turns a JSON result into a success or failure callback on a UgenoCallback.
 * handle passes the parameters to handleResult, which reads an integer code and a message under
 * decoded keys. handle then answers with a fresh empty JSON object in every case. register creates
 * the handler and attaches it to a Request2 under a decoded key.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.obfuscated.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.request.Handler2;
import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.openadsdk.core.ugeno.UgenoCallback;

import obfuscated.strings.decoder.secondary.runtime.SecondaryStringDecoder;

import org.json.JSONObject;

public class AdCallbackHandler extends Handler2<JSONObject, JSONObject> {

    private UgenoCallback callback;

    public AdCallbackHandler(UgenoCallback callback) {

        this.callback = callback;
    }

    public JSONObject emptyResult() {
        return new JSONObject();
    }

    public static void register(Request2 request, UgenoCallback callback) {
        request.setListener(SecondaryStringDecoder.decodeString(new byte[]{}, 197), new AdCallbackHandler(callback));
    }

    @Override
    public JSONObject handle(JSONObject paramsObj, HandlerContext handlerContext) throws Exception {
        handleResult(paramsObj);
        return emptyResult();
    }

    private void handleResult(JSONObject paramsObj) {
        // Null parameters or a missing callback mean nothing is reported, but the caller still
        // gets the empty reply.
        if (paramsObj == null || callback == null) {
            return;
        }
        // optInt returns 0 when the key is absent or not numeric, so a missing code is reported as
        // a failure with code 0.
        int retCode = paramsObj.optInt(StringDecoder.decodeString(new byte[]{}, 17));
        // Only exactly 200 counts as success; for example 201 or 0 go to onFailure, together with
        // the optString message, which is empty if absent.
        if (retCode == 200) {
            callback.onSuccess();
        } else {
            String errMsg = paramsObj.optString(SecondaryStringDecoder.decodeString(new byte[]{}, 222));
            callback.onFailure(retCode, errMsg);
        }
    }
}
