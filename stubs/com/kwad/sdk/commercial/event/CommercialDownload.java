// stand-in for the ad SDK's CommercialDownload: only the members its callers use
package com.kwad.sdk.commercial.event;

public class CommercialDownload extends com.kwad.sdk.commercial.location.AdCommercialInfo implements com.kwad.sdk.core.JsonModel {
    public String backupUrl;
    public String downloadId;
    public long downloadTime;
    public long elapsedTime;
    public int errorCode;
    public String fileName;
    public int retryCount;
    public String savePath;
    public int status;
    public long totalBytes;
    public String url;
    public static com.kwad.sdk.commercial.event.CommercialDownload create() {
        return new CommercialDownload();
    }
    public com.kwad.sdk.commercial.event.CommercialDownload setDuration(long a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.CommercialDownload setInstallSource(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.CommercialDownload setInstallType(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.CommercialDownload setStatus(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.event.CommercialDownload withAdTemplate(com.kwad.sdk.core.response.model.AdTemplate a0) {
        return this;
    }
}
