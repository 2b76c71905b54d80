// stand-in for the ad SDK's TKDownloadMsg: only the members its callers use
package com.kwad.components.offline.api.tk.model.report;

public class TKDownloadMsg {
    public com.kwad.components.offline.api.tk.model.report.SetDownloadState setDownloadState(int a0) {
        return null;
    }
    public Object setRetryCount(Object a0) {
        return null;
    }
}
