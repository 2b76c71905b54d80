/*
 * Receives OkHttp call failures and forwards each one to the ErrorReporter service found through
 * AutoService. The report carries a separate event key for connection failures and for general
 * failures, a JSON object holding the request URL, and the IOException. Any exception raised while
 * building or sending the report is swallowed, so reporting never escapes into the network
 * callback.
 */
package com.bytedance.sdk.component.network.request;

import okhttp3.Protocol;
import com.bytedance.sdk.component.service.ErrorReporter;
import com.bytedance.sdk.openadsdk.ats.AutoService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import app.protect.strings.runtime.decode.StringDecoder;
import com.guard.strings.runtime.SecondaryStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectionFailureReporter implements FailureListener {

    /**
     * Throws if the call has no request or URL; the callers catch that.
     */
    private String urlOf(okhttp3.Call r) throws NullPointerException {
        return r.request().url().toString();
    }

    @Override
    public void onConnectFailed(okhttp3.Call r, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException iOException) {
        try {
            // The key passed here differs from the one onFailure uses, so connection failures can
            // be told apart from other failures.
            AutoService.get(ErrorReporter.class).report(SecondaryStringDecoder.decodeString(new byte[]{}, 8), buildErrorJson(r), iOException);
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(okhttp3.Call r, IOException iOException) {
        try {
            AutoService.get(ErrorReporter.class).report(StringDecoder.decodeString(new byte[]{}, 139), buildErrorJson(r), iOException);
        } catch (Exception e) {
        }
    }

    private JSONObject buildErrorJson(okhttp3.Call call) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // The JSON holds only the URL; a JSONException from put propagates to the callers' catch
        // blocks.
        jSONObject.put(SecondaryStringDecoder.decodeString(new byte[]{}, 229), urlOf(call));
        return jSONObject;
    }
}
