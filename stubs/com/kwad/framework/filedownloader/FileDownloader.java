// stand-in for the ad SDK's FileDownloader: only the members its callers use
package com.kwad.framework.filedownloader;

public class FileDownloader {
    public static void ac(android.app.Application a0) {
    }
    public static Object ba(String a0) {
        return null;
    }
    public static void wV() {
    }
}
