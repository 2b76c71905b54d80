// stand-in for the ad SDK's BlockEvent: only the members its callers use
package com.kwad.sdk.crash.online.monitor.block;

public class BlockEvent extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long blockDuration;
    public long blockLoopInterval;
    public long blockTimeThreshold;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public java.util.List stackTraceSample;
    public static class BlockEventInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long blockDuration;
        public boolean isForeground;
        public int repeatCount;
        public String stackTrace;
        public long timestamp;
    }
}
