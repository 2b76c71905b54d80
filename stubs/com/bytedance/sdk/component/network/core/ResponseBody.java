// Stand-in for the ad SDK's own HTTP client layer: a response body read as a stream, bytes or text.
package com.bytedance.sdk.component.network.core;

import java.io.InputStream;

public abstract class ResponseBody {
    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract InputStream byteStream();

    public abstract byte[] bytes();

    public abstract String string();

    public abstract void close();
}
