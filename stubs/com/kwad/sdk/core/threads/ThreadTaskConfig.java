// stand-in for the ad SDK's ThreadTaskConfig: only the members its callers use
package com.kwad.sdk.core.threads;

public class ThreadTaskConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long interval;
    public int reportCount;
    public int sampleRate;
}
