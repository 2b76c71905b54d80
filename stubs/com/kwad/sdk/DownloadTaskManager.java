// stand-in for the ad SDK's DownloadTaskManager: only the members its callers use
package com.kwad.sdk;

public class DownloadTaskManager {
    public Object cancelTask(Object a0) {
        return null;
    }
    public android.content.Context getContext() {
        return null;
    }
    public static com.kwad.sdk.DownloadTaskManager getInstance() {
        return null;
    }
    public com.kwad.sdk.DownloadTask getTask(int a0) {
        return null;
    }
}
