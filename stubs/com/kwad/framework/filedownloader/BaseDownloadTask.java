// stand-in for the ad SDK's BaseDownloadTask: only the members its callers use
package com.kwad.framework.filedownloader;

public class BaseDownloadTask {
    public Object getTag() {
        return null;
    }
    public boolean vW() {
        return false;
    }
}
