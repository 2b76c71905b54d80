// Stand-in for the ad SDK's own HTTP client layer: the runner of queued calls and its limits.
package com.bytedance.sdk.component.network.core;

import java.util.concurrent.ExecutorService;

public abstract class Dispatcher {
    public abstract ExecutorService executorService();

    public abstract int getMaxRequests();

    public abstract void setMaxRequests(int maxRequests);

    public abstract void setMaxRequestsPerHost(int maxRequestsPerHost);
}
