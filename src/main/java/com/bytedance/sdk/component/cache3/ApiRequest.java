/*
 * Sends a network request through the inherited client, either asynchronously with a callback
 * (enqueue) or blocking (execute), after one of the set*Body methods has stored a request body.
 * Both paths follow the same steps. They reject an empty url or a missing body, let prepareBuilder
 * work on the builder, attach the tag and body, and then convert the reply into an HttpResponse.
 * The reply headers are copied into a map. HeaderChecker.shouldKeepRawBody, then the inherited
 * keepResponseBytes flag, decide whether the body is kept as bytes only, as text only, or as both.
 */
package com.bytedance.sdk.component.cache3;

import android.text.TextUtils;

import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.network.util.DebugLogger;
import com.bytedance.sdk.component.network.util.HeaderChecker;
import com.bytedance.sdk.component.s.vf.b;
import com.bytedance.sdk.component.s.vf.d;
import com.bytedance.sdk.component.s.vf.g;
import com.bytedance.sdk.component.s.vf.kk;
import com.bytedance.sdk.component.s.vf.n;
import com.bytedance.sdk.component.s.vf.q;
import com.bytedance.sdk.component.s.vf.x;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import app.protect.strings.runtime.decode.StringDecoder;

import org.json.JSONObject;

public class ApiRequest extends BaseRequest {
    /**
     * Body sent by enqueue and execute. It stays null until a set*Body method runs, and both send
     * paths stop early while it is null. Each setter replaces the previous body, so only the last
     * call counts.
     */
    public d requestBody;

    public ApiRequest(n builder) {
        super(builder);
        this.requestBody = null;
    }

    public void setTextBody(String textBody) {
        // An empty or null text is replaced by a fixed fallback string, so the body is never built
        // from null.
        if (TextUtils.isEmpty(textBody)) {
            textBody = StringDecoder.decodeString(new byte[]{}, 41);
        }
        this.requestBody = d.vf(b.vf(StringDecoder.decodeString(new byte[]{}, 104)), textBody);
    }

    public void setJsonBody(JSONObject jsonBody) {
        String jsonBodyStr = StringDecoder.decodeString(new byte[]{}, 198);
        // A null JSON object keeps the fixed fallback text; otherwise its toString output becomes
        // the body.
        if (jsonBody != null) {
            jsonBodyStr = jsonBody.toString();
        }
        this.requestBody = d.vf(b.vf(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 216)), jsonBodyStr);
    }

    public void setBody(String textBody) {
        setTextBody(textBody);
    }

    public void setJson(JSONObject json) {
        setJsonBody(json);
    }

    public void setFormBody(Map<String, String> formBody) {
        // Entries are added to a fresh builder in key-set iteration order; a null or empty map
        // still produces a body, built with no entries.
        com.bytedance.sdk.component.s.vf.cy.vf builder = new com.bytedance.sdk.component.s.vf.cy.vf();
        if (formBody != null && !formBody.isEmpty()) {
            for (String key : formBody.keySet()) {
                builder.vf(key, formBody.get(key));
            }
        }
        this.requestBody = builder.vf();
    }

    public void setBytesBody(String contextType, byte[] bytesBody) {
        // The caller's content type string goes through b.vf and the byte array is passed on as
        // given.
        this.requestBody = d.vf(b.vf(contextType), bytesBody);
    }

    public void enqueue(final ResultCallback resultCallback) {
        try {
            g.vf builder = new g.vf();
            // These early checks report failure synchronously, before any request is built or
            // sent.
            if (TextUtils.isEmpty(this.url)) {
                resultCallback.onFailure(this, new IOException(StringDecoder.decodeString(new byte[]{}, 228)));
                return;
            }
            builder.vf(url);
            // The url is already on the builder here, but a missing body still aborts before the
            // request is built.
            if (this.requestBody == null) {
                if (resultCallback != null) {
                    resultCallback.onFailure(this, new IOException(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 133)));
                }
                return;
            }
            // prepareBuilder receives the builder after the url and before the tag and body; s()
            // then produces the request handed to the client.
            prepareBuilder(builder);
            Object tag = getTag();
            builder.vf(tag);
            g request = builder.vf(this.requestBody).s();
            // The call is queued with a callback whose two methods forward outcomes to
            // resultCallback, each first checking that resultCallback is not null.
            client.vf(request).vf(new com.bytedance.sdk.component.s.vf.m() {

                @Override
                public void onFailure(com.bytedance.sdk.component.s.vf.s_2 call, IOException e) {
                    if (resultCallback != null) {
                        resultCallback.onFailure(ApiRequest.this, e);
                    }
                }

                @Override
                public void onResponse(com.bytedance.sdk.component.s.vf.s_2 call, q response) throws IOException {
                    // With no callback to report to, the response is dropped without its body
                    // being read.
                    if (resultCallback == null) {
                        return;
                    }
                    if (response == null) {
                        resultCallback.onFailure(ApiRequest.this, new IOException(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 93)));
                        return;
                    }
                    HttpResponse rs = null;
                    IOException bodyE = null;
                    try {
                        // Headers are copied by index, so a later duplicate name overwrites an
                        // earlier one. A header whose name matches a fixed name, ignoring case, is
                        // also stored lower-cased (empty if its value is null) under a second
                        // fixed key.
                        Map<String, String> headers = new HashMap<>();
                        x header = response.uv();
                        if (header != null) {
                            for (int i = 0; i < header.vf(); i++) {
                                String name = header.vf(i);
                                String value = header.s(i);
                                headers.put(name, value);
                                if (name != null && name.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 161))) {
                                    headers.put(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 61), value == null ? "" : value.toLowerCase());
                                }
                            }
                        }
                        // Three body modes. If shouldKeepRawBody is true, the bytes are read and
                        // the text is left null. If keepResponseBytes is false, only the text from
                        // x().s() is kept. Otherwise the bytes are read once, decoded with the
                        // charset from parseCharset, and both forms are stored.
                        if (HeaderChecker.shouldKeepRawBody(headers)) {
                            byte[] resultByte = response.x().qv();
                            rs = new HttpResponse(response.qv(), response.m(), response.cy(), headers, (String) null, response.s(), response.vf());
                            rs.setBytes(resultByte);
                        } else if (!ApiRequest.this.keepResponseBytes) {
                            rs = new HttpResponse(response.qv(), response.m(), response.cy(), headers, response.x().s(), response.s(), response.vf());
                        } else {
                            byte[] resultByte2 = response.x().qv();
                            rs = new HttpResponse(response.qv(), response.m(), response.cy(), headers, new String(resultByte2, parseCharset(parseMediaType(response.x()))), response.s(), response.vf());
                            rs.setBytes(resultByte2);
                        }
                        attachRawResponse(rs, response);
                    } catch (Throwable throwable) {
                        // Any error while reading headers or body leaves rs null, and the wrapped
                        // exception is passed to onFailure below.
                        bodyE = new IOException(throwable);
                    }
                    if (rs != null) {
                        resultCallback.onResponse(ApiRequest.this, rs);
                    } else {
                        // The fixed fallback message is used only when rs is null and no exception
                        // was recorded.
                        resultCallback.onFailure(ApiRequest.this, bodyE != null ? bodyE : new IOException(com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 172)));
                    }
                }
            });
        } catch (Throwable e) {
            // Errors while building or queuing the request are logged, and only the message of the
            // original throwable is passed on.
            Logger2.e(e);
            resultCallback.onFailure(this, new IOException(e.getMessage()));
        }
    }

    /**
     * Returns results instead of throwing. An empty url or a null body gives a response with false
     * and code 5000, and any throwable during the call gives code 5001 carrying the throwable's
     * message.
     */
    @Override
    public HttpResponse execute() {
        try {
            g.vf builder = new g.vf();
            if (TextUtils.isEmpty(this.url)) {
                DebugLogger.log(StringDecoder.decodeString(new byte[]{}, 253), StringDecoder.decodeString(new byte[]{}, 166));
                return new HttpResponse(false, 5000, com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 28), (Map<String, String>) null, StringDecoder.decodeString(new byte[]{}, 109), 1, 1);
            }
            builder.vf(url);
            if (this.requestBody == null) {
                DebugLogger.log(StringDecoder.decodeString(new byte[]{}, 206), StringDecoder.decodeString(new byte[]{}, 216));
                return new HttpResponse(false, 5000, StringDecoder.decodeString(new byte[]{}, 239), (Map<String, String>) null, com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 37), 1, 1);
            }
            prepareBuilder(builder);
            builder.vf(getTag());
            g request = builder.vf(this.requestBody).s();
            // client.vf(request).vf() waits for the reply. A null reply is returned as null rather
            // than wrapped.
            q response = client.vf(request).vf();
            if (response == null) {
                return null;
            }
            HttpResponse cancelPreCall = null;
            // Same header copy, with the extra lower-cased entry, as in enqueue.
            Map<String, String> headers = new HashMap<>();
            x headers2 = response.uv();
            if (headers2 != null) {
                for (int i = 0; i < headers2.vf(); i++) {
                    String name = headers2.vf(i);
                    String value = headers2.s(i);
                    headers.put(name, value);
                    if (name != null && name.equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 156))) {
                        headers.put(StringDecoder.decodeString(new byte[]{}, 247), value == null ? "" : value.toLowerCase());
                    }
                }
            }
            // Same three body modes as enqueue: shouldKeepRawBody is checked first and
            // keepResponseBytes second.
            if (HeaderChecker.shouldKeepRawBody(headers)) {
                byte[] result = response.x().qv();
                HttpResponse cancelPreCall2 = new HttpResponse(response.qv(), response.m(), response.cy(), headers, (String) null, response.s(), response.vf());
                cancelPreCall2.setBytes(result);
                cancelPreCall = cancelPreCall2;
            } else if (!this.keepResponseBytes) {
                cancelPreCall = new HttpResponse(response.qv(), response.m(), response.cy(), headers, response.x().s(), response.s(), response.vf());
            } else {
                byte[] result2 = response.x().qv();
                cancelPreCall = new HttpResponse(response.qv(), response.m(), response.cy(), headers, new String(result2, parseCharset(parseMediaType(response.x()))), response.s(), response.vf());
                cancelPreCall.setBytes(result2);
            }
            attachRawResponse(cancelPreCall, response);
            return cancelPreCall;
        } catch (Throwable t) {
            HttpResponse response = new HttpResponse(false, 5001, t.getMessage(), (Map<String, String>) null, com.obfuscator.runtime.strings.StringDecoder.decodeString(new byte[]{}, 254), 1, 1);
            return response;
        }
    }

    /**
     * The default charset constant is returned when no media type is known or reading it throws;
     * otherwise that default is passed to mediaType.vf.
     */
    private Charset parseCharset(b mediaType) {
        try {
            if (mediaType != null) {
                return mediaType.vf(com.bytedance.sdk.component.s.vf.s.b.vf);
            }
            return com.bytedance.sdk.component.s.vf.s.b.vf;
        } catch (Exception e) {
            return com.bytedance.sdk.component.s.vf.s.b.vf;
        }
    }

    /**
     * Returns null instead of throwing when body.cy fails, which parseCharset then turns into the
     * default charset.
     */
    private b parseMediaType(kk body) {
        try {
            return body.cy();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies response.v() onto the result only when both objects are present, so callers may pass
     * a possibly null result.
     */
    private void attachRawResponse(HttpResponse responseObj, q response) {
        if (responseObj != null && response != null) {
            responseObj.setResponseInfo(response.v());
        }
    }
}
