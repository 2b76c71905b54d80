// stand-in for the ad SDK's PackageValidator: only the members its callers use
package com.kwad.sdk.core.webview.download;

public class PackageValidator {
    public static boolean validate(android.content.Context a0, com.kwad.sdk.download.info.ApkInfo a1) {
        return false;
    }
}
