// Stand-in for the ad SDK's StatusManager: answers the status code last set (0 until then).
package com.bytedance.sdk.openadsdk.core.status;

public class StatusManager {
    private static final StatusManager INSTANCE = new StatusManager();
    private volatile int statusCode;

    public static StatusManager getInstance() { return INSTANCE; }

    public int getStatusCode() { return statusCode; }
}
