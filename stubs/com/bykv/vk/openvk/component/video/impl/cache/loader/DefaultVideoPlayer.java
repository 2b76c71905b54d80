// Stand-in for the video component's default cache loader (com.bykv.vk.openvk.component.video.impl.cache.loader.DefaultVideoPlayer):
// no network here, so it fetches nothing; a video already in its cache file is answered as cached, any other as not loaded.
package com.bykv.vk.openvk.component.video.impl.cache.loader;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.preload.VideoPreloader;

public class DefaultVideoPlayer implements VideoPreloader {
    public static final int ERROR_NOT_LOADED = -2;

    @Override
    public void preload(Context context, VideoLoader loader, PreloadCallback callback) {
        if (callback == null) {
            return;
        }
        if (loader != null && loader.isCached()) {
            callback.onPreloadCancel(loader, 1);
        } else {
            callback.onPreloadError(loader, ERROR_NOT_LOADED, "not loaded");
        }
    }
}
