// stand-in for the ad SDK's DownloadTaskManager: only the members its callers use
package com.kwad.sdk;

public class DownloadTaskManager {
    public static Object getInstance() {
        return null;
    }
}
