/* Stand-in for the ad SDK HTTP client's response body (its OkHttp copy under this name). */
package com.bytedance.sdk.component.httpclient.core;

import java.io.IOException;
import java.io.InputStream;

public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long contentLength() { return body.contentLength(); }

    public InputStream byteStream() { return body.byteStream(); }

    public String string() throws IOException { return body.string(); }

    public byte[] bytes() throws IOException { return body.bytes(); }
}
