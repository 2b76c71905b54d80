// stand-in for the ad SDK's NativeAdMonitor: only the members its callers use
package com.kwad.components.ad.nativead.monitor;

public class NativeAdMonitor {
    public static class NativeReportMsg extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String containerName;
        public String containerType;
        public int state;
    }
}
