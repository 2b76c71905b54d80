// Stand-in for the ad SDK video cache module's starter (com.bykv.vk.openvk.component.video.cache.VideoCacheManager):
// the video cache lives in files under the caches' own folders, so starting it only marks it started.
package com.bykv.vk.openvk.component.video.cache;

public final class VideoCacheManager {
    private static volatile boolean started;

    private VideoCacheManager() {
    }

    public static void init() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
