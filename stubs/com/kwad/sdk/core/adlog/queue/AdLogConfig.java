// stand-in for the ad SDK's AdLogConfig: only the members its callers use
package com.kwad.sdk.core.adlog.queue;

public class AdLogConfig extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
    public Object code;
    public boolean debug;
    public Object detail;
    public boolean enabled;
    public int interval;
    public long maxAgeSeconds;
    public int maxCount;
    public int maxQueueSize;
    public int maxRetryCount;
    public long maxSize;
    public boolean priorityOnly;
}
