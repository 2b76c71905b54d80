// Stand-in for the ad SDK's own HTTP client layer: the client's settings (interceptors, time-outs), which makes calls of requests.
package com.bytedance.sdk.component.network.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseCallFactory {
    public final List<Interceptor> interceptors;
    public final long connectTimeout;
    public final TimeUnit connectTimeoutUnit;
    public final long readTimeout;
    public final TimeUnit readTimeoutUnit;

    protected BaseCallFactory(Builder builder) {
        this.interceptors = new ArrayList<>(builder.interceptors);
        this.connectTimeout = builder.connectTimeout;
        this.connectTimeoutUnit = builder.connectTimeoutUnit;
        this.readTimeout = builder.readTimeout;
        this.readTimeoutUnit = builder.readTimeoutUnit;
    }

    public abstract Call newCall(Request request);

    public static class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
        public long connectTimeout = 10;
        public TimeUnit connectTimeoutUnit = TimeUnit.SECONDS;
        public long readTimeout = 10;
        public TimeUnit readTimeoutUnit = TimeUnit.SECONDS;
    }
}
