// stand-in for the ad SDK's AdDownloadCache: only the members its callers use
package com.kwad.sdk.core;

public class AdDownloadCache {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate(String a0) {
        return null;
    }
    private static com.kwad.sdk.core.AdDownloadCache sInstance;
    public static synchronized com.kwad.sdk.core.AdDownloadCache getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.AdDownloadCache();
        }
        return sInstance;
    }
    public com.kwad.sdk.core.download.DownloadParams getParams(String a0) {
        return null;
    }
    public com.kwad.sdk.core.AdDownloadCache putParams(String a0, com.kwad.sdk.core.download.DownloadParams a1) {
        return this;
    }
    public Object removeParams(String a0) {
        return null;
    }
}
