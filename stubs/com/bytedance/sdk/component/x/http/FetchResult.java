/* Stand-in for the ad SDK image loader's HTTP fetch answer: status, body, message and headers. */
package com.bytedance.sdk.component.x.http;

import com.bytedance.sdk.component.load.NetResponse;

import java.util.Map;

public class FetchResult<T> implements NetResponse {
    private final int code;
    private final T body;
    private final String message;
    private final Map<String, String> headers;

    public FetchResult(int code, T body, String message, Map<String, String> headers) {
        this.code = code;
        this.body = body;
        this.message = message;
        this.headers = headers;
    }

    @Override public int getCode() { return code; }
    @Override public Object getData() { return body; }
    @Override public String getMessage() { return message; }
    @Override public Map<String, String> getHeaders() { return headers; }
}
