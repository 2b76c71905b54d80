/* Stand-in for the ad SDK HTTP client's response as its host guard sees it: the status code and the headers. */
package com.bytedance.sdk.component.net.http;

import java.util.HashMap;
import java.util.Map;

public class HttpResponse {
    private final int code;
    private final Map<String, String> headers = new HashMap<>();

    public HttpResponse(int code, Map<String, String> headers) {
        this.code = code;
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public int getCode() {
        return code;
    }

    public String getHeader(String name, String defaultValue) {
        String value = headers.get(name);
        return value == null ? defaultValue : value;
    }
}
