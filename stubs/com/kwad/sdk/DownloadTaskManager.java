// stand-in for the ad SDK's DownloadTaskManager: only the members its callers use
package com.kwad.sdk;

public class DownloadTaskManager {
    public Object cancelTask(Object a0) {
        return null;
    }
    public android.content.Context getContext() {
        return null;
    }
    private static com.kwad.sdk.DownloadTaskManager sInstance;
    public static synchronized com.kwad.sdk.DownloadTaskManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.DownloadTaskManager();
        }
        return sInstance;
    }
    public com.kwad.sdk.DownloadTask getTask(int a0) {
        return null;
    }
}
