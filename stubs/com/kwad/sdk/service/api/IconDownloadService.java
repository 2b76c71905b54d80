// stand-in for the ad SDK's IconDownloadService: only the members its callers use
package com.kwad.sdk.service.api;

public class IconDownloadService {
    public Object download(boolean a0, String a1, String a2, String a3) {
        return null;
    }
    public java.io.File getCachedFile(String a0) {
        return null;
    }
}
