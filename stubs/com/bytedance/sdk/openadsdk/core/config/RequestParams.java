// Stand-in for the ad SDK's RequestParams: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class RequestParams {
    private int maxRetry;
    private Object requestDelay;
    private Object requestMode;
    private int requestTimeout;
    private int retryInterval;
    public int getMaxRetry() { return maxRetry; }
    public Object getRequestDelay() { return requestDelay; }
    public Object getRequestMode() { return requestMode; }
    public int getRequestTimeout() { return requestTimeout; }
    public int getRetryInterval() { return retryInterval; }
}
