// stand-in for the ad SDK's TKDownloadMsg: only the members its callers use
package com.kwad.components.offline.api.tk.model.report;

public class TKDownloadMsg {
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setDownloadState(int a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setDownloadTime(long a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setErrorReason(String a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setOfflineLoadTime(long a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setRetryCount(Object a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setSoLoadTime(long a0) {
        return this;
    }
    public Object toJson() {
        return null;
    }
}
