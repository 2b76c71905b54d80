// stand-in for the ad SDK's ReportService: only the members its callers use
package com.kwad.sdk.core.network;

public class ReportService {
    public void reportRequestError(com.kwad.sdk.core.network.NetworkReportInfo a0) {
    }
    public void reportRequestPerf(com.kwad.sdk.core.network.NetworkStatInfo a0) {
    }
}
