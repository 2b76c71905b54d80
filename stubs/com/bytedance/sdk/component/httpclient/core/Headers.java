/* Stand-in for the ad SDK HTTP client's header list (its OkHttp copy under this name). */
package com.bytedance.sdk.component.httpclient.core;

public final class Headers {
    private final okhttp3.Headers headers;

    Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public int size() { return headers.size(); }

    public String name(int index) { return headers.name(index); }

    public String value(int index) { return headers.value(index); }
}
