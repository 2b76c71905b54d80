/* Stand-in for the ad SDK HTTP client's response as an interceptor sees it: an OkHttp response with its code, message and headers. */
package com.bytedance.sdk.component.http.core;

import okhttp3.Response;

public class NetResponse {
    private final Response response;

    public NetResponse(Response response) {
        this.response = response;
    }

    public Response raw() {
        return response;
    }

    public int code() {
        return response.code();
    }

    public String message() {
        return response.message();
    }

    public String header(String name, String defaultValue) {
        return response.header(name, defaultValue);
    }
}
