// stand-in for the ad SDK's CommercialDownload: only the members its callers use
package com.kwad.sdk.commercial.event;

public class CommercialDownload extends com.kwad.sdk.core.response.base.BaseJsonParse {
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
    public static com.kwad.components.ad.splashscreen.ButtonTextHelper create() {
        return null;
    }
}
