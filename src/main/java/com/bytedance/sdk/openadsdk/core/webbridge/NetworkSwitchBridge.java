/*
 * Lets a page in the web view ask the SDK to send a network request, then passes the response body
 * back to the page by running a script in that view. When asyncEnabled is false, no request is
 * made: the page gets an immediate JSON reply and a failure with status -1 is reported. Otherwise
 * the work goes to MainThreadRunner, and the request callback both reports the outcome and answers
 * the page. Every path that ends in a report goes through reportResult, which logs timing and
 * status and sends an event tied to adModel.
 */
package com.bytedance.sdk.openadsdk.core.webbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.WebViewJsHelper;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.network.NetRequestClient;
import com.bytedance.sdk.openadsdk.core.network.NetResponseCallback;
import com.bytedance.sdk.openadsdk.core.network.RequestConfig;
import com.bytedance.sdk.openadsdk.core.report.EventReporter;
import com.bytedance.sdk.openadsdk.stats.callback.ResponseCallback;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.guard.strings.cipher.StringCipher;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.builder.impl.StringBuilderUtil;
import obfuscation.runtime.decoder.impl.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkSwitchBridge {
    /**
     * May be null; each script call checks it first, so a missing view only silences the reply to
     * the page.
     */
    private SSWebView webView;
    private Context context;
    /**
     * Fixed at construction; decides whether sendNetworkSwitch sends a request at all.
     */
    private boolean asyncEnabled;
    /**
     * Passed to EventReporter with every result event.
     */
    public AdModel adModel;

    public NetworkSwitchBridge(SSWebView webView, Context context, boolean asyncEnabled, AdModel adModel) {
        this.webView = webView;
        this.context = context;
        this.asyncEnabled = asyncEnabled;
        this.adModel = adModel;
    }

    /**
     * The page can call this through the JavaScript bridge. Both return paths give an empty
     * string, so results reach the page only through evaluated script.
     */
    @JavascriptInterface
    public String sendNetworkSwitch(final String switchValue) {
        Logger2.log(StringDecoder.decode(new byte[]{}, 176),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 151)).append(asyncEnabled)
                        .append(StringCipher.decode(new byte[]{}, 138)).append(switchValue).toString());

        // Taken before the branch so each reported cost includes any wait before the request
        // starts.
        final long startTime = System.currentTimeMillis();
        if (!asyncEnabled) {
            // Switching is disabled: answer the page right away and report the failure
            JSONObject response = new JSONObject();
            try {
                // A JSONException is ignored here, so the page may get an empty object.
                response.put(StringCipher.decode(new byte[]{}, 76), StringCipher.decode(new byte[]{}, 174));
            } catch (JSONException e) {
            }

            if (webView != null) {
                WebViewJsHelper.evaluateJs(webView, new StringBuilder(StringDecoder.decode(new byte[]{}, 103))
                        .append(response).append(StringDecoder.decode(new byte[]{}, 6)).toString());
            }

            // A status of -1 marks that no request was sent.
            reportResult(-1, System.currentTimeMillis() - startTime, false, StringDecoder.decode(new byte[]{}, 111));
            return "";
        }
        MainThreadRunner.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 124)) {
            @Override
            public void run() {
                // The client cannot be built without a context. This path reports the failure but
                // never answers the page.
                if (context == null) {
                    reportResult(-1, System.currentTimeMillis() - startTime, false, StringDecoder.decode(new byte[]{}, 26));
                    return;
                }

                // A new client with a default RequestConfig is made on each call.
                NetRequestClient queue = new NetRequestClient(context, new RequestConfig());
                // switchValue is passed to send unchanged.
                queue.send(switchValue, new NetResponseCallback() {
                    @Override
                    public void onResponse(boolean success, int statusCode, int errorCode, String errorMsg, Map<String, List<String>> headers, String body) {
                        String tag = StringDecoder.decode(new byte[]{}, 90);
                        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 242));
                        builder.append(success);
                        StringBuilderUtil.appendInt(new byte[]{}, 251, builder, errorCode);
                        StringBuilderUtil.appendString(new byte[]{}, 206, builder, errorMsg);
                        Logger2.log(tag, builder.append(StringCipher.decode(new byte[]{}, 165))
                                .append(body).toString());
                        // An empty body is only logged; the result is still reported and passed to
                        // the page.
                        if (TextUtils.isEmpty(body)) {
                            Logger2.log(StringCipher.decode(new byte[]{}, 166),
                                    new StringBuilder(StringCipher.decode(new byte[]{}, 204)).append(errorCode).toString());
                        }

                        // The default message is used on success. On failure, errorMsg replaces
                        // it, or a fixed fallback if errorMsg is null or empty.
                        String resultMsg = StringDecoder.decode(new byte[]{}, 33);
                        if (!success) {
                            resultMsg = TextUtils.isEmpty(errorMsg) ? StringCipher.decode(new byte[]{}, 181) : errorMsg;
                        }

                        // The report is sent before the page is answered, so a script failure
                        // cannot stop it.
                        reportResult(statusCode, System.currentTimeMillis() - startTime, success, resultMsg);

                        JSONObject contentJson = new JSONObject();
                        try {
                            // A null body is stored as an empty string, so the key is always
                            // present.
                            contentJson.put(StringCipher.decode(new byte[]{}, 116), body == null ? "" : body);
                        } catch (JSONException e2) {
                        }
                        if (webView != null) {
                            WebViewJsHelper.evaluateJs(webView, new StringBuilder(StringCipher.decode(new byte[]{}, 159))
                                    .append(contentJson).append(StringDecoder.decode(new byte[]{}, 93)).toString());
                        }
                    }
                });
            }
        });
        return "";
    }

    /**
     * Logs the outcome, then sends an event whose body is filled in by the callback below.
     */
    private void reportResult(final int statusCode, final long costTime, final boolean isSuccess, final String message) {
        String tag = StringDecoder.decode(new byte[]{}, 240);
        StringBuilder builder = new StringBuilder(StringCipher.decode(new byte[]{}, 186));
        builder.append(costTime);
        StringBuilderUtil.appendIntValue(new byte[]{}, 96, builder, statusCode);
        StringBuilderUtil.appendBoolean(new byte[]{}, 32, builder, isSuccess);
        Logger2.log(tag, builder.append(StringCipher.decode(new byte[]{}, 160))
                .append(message).toString());

        EventReporter.sendCallback(adModel, StringCipher.decode(new byte[]{}, 9), StringCipher.decode(new byte[]{}, 193), new ResponseCallback() {
            @Override
            public void build(JSONObject jsonObject) throws JSONException {
                // costTime is written twice: at the top level and again inside the nested result.
                jsonObject.put(StringCipher.decode(new byte[]{}, 189), costTime);
                JSONObject result = new JSONObject();
                result.putOpt(StringCipher.decode(new byte[]{}, 207), StringCipher.decode(new byte[]{}, 206));
                result.putOpt(StringDecoder.decode(new byte[]{}, 192), statusCode);
                result.putOpt(StringDecoder.decode(new byte[]{}, 167), costTime);
                // The boolean is sent as one of two fixed strings.
                result.putOpt(StringCipher.decode(new byte[]{}, 86), isSuccess ? StringCipher.decode(new byte[]{}, 57) : StringDecoder.decode(new byte[]{}, 255));
                // A null message is sent as an empty string so the field is not dropped.
                result.putOpt(StringDecoder.decode(new byte[]{}, 4), message == null ? "" : message);
                // The nested result is stored as a JSON string, not as an object.
                jsonObject.put(StringCipher.decode(new byte[]{}, 192), result.toString());
            }
        });
    }
}
