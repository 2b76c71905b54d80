// stand-in for the ad SDK's ApkDownloadHelper: only the members its callers use
package com.kwad.components.core.download.apk;

public class ApkDownloadHelper {
}
