// stand-in for the ad SDK's m: only the members its callers use
package com.kwad.framework.filedownloader;

public class m {
    public void a(com.kwad.framework.filedownloader.BaseDownloadTask a0, Throwable a1) {
    }
    public void c(com.kwad.framework.filedownloader.BaseDownloadTask a0) {
    }
}
