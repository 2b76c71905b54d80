// stand-in for the ad SDK's ApkFileHelper: only the members its callers use
package com.kwad.sdk.core.download;

public class ApkFileHelper {
    public static String getDownloadFilePath(com.kwad.sdk.core.response.model.AdInfo a0) {
        return null;
    }
}
