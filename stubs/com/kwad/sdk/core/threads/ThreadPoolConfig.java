// stand-in for the ad SDK's ThreadPoolConfig: only the members its callers use
package com.kwad.sdk.core.threads;

public class ThreadPoolConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int activeCount;
    public long completedTaskCount;
    public int corePoolSize;
    public long interval;
    public long keepAliveTime;
    public int largestPoolSize;
    public int maximumPoolSize;
    public String poolName;
    public int poolSize;
    public int queueSize;
    public long taskCount;
}
