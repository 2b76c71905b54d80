/* Stand-in for the ad SDK HTTP client's response under its net.http name: the status code, the headers and the body. */
package com.bytedance.sdk.component.net.http;

import com.bytedance.sdk.component.httpclient.core.Headers;
import com.bytedance.sdk.component.httpclient.core.RawResponse;
import com.bytedance.sdk.component.httpclient.core.ResponseBody;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpResponse {
    private final int code;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final HttpHeaders headerList = new HttpHeaders();
    private final ResponseBody body;

    public HttpResponse(int code, Map<String, String> headers) {
        this.code = code;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                this.headers.put(header.getKey(), header.getValue());
                headerList.add(header.getKey(), header.getValue());
            }
        }
        this.body = null;
    }

    HttpResponse(RawResponse response) {
        this.code = response.code();
        Headers raw = response.headers();
        for (int i = 0; raw != null && i < raw.size(); i++) {
            headers.put(raw.name(i), raw.value(i));
            headerList.add(raw.name(i), raw.value(i));
        }
        this.body = response.body();
    }

    public int getCode() {
        return code;
    }

    public int code() {
        return code;
    }

    public String getHeader(String name, String defaultValue) {
        String value = headers.get(name);
        return value == null ? defaultValue : value;
    }

    public HttpHeaders headers() {
        return headerList;
    }

    public ResponseBody body() {
        return body;
    }
}
