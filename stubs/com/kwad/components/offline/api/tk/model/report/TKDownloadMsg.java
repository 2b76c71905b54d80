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
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setRetryCount(int a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setSoLoadTime(long a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setThreadPoolCoreSize(int a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setInitSdkTimeConsuming(long a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setOfflineSource(int a0) {
        return this;
    }
    public com.kwad.components.offline.api.tk.model.report.TKDownloadMsg setSoSource(int a0) {
        return this;
    }
    public Object toJson() {
        return null;
    }
}
