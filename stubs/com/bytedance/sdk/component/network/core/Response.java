// Stand-in for the ad SDK's own HTTP client layer: a response's status, headers, body and times.
package com.bytedance.sdk.component.network.core;

import java.io.IOException;

public abstract class Response {
    public abstract int code();

    public abstract String message() throws IOException;

    public abstract Protocol protocol();

    public abstract Headers headers();

    public abstract String header(String name);

    public abstract String header(String name, String defaultValue);

    public abstract ResponseBody body();

    public abstract long sentRequestAtMillis();

    public abstract long receivedResponseAtMillis();

    public abstract RequestStats stats();

    public abstract boolean isSuccessful();

    public abstract void close();
}
