/* Stand-in for the ad SDK video component's preloader contract and its callback. */
package com.bykv.vk.openvk.component.video.api.preload;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;

public interface VideoPreloader {
    interface PreloadCallback {
        void onPreloadSuccess(VideoLoader loader, int code);

        void onPreloadError(VideoLoader loader, int code, String message);

        void onPreloadCancel(VideoLoader loader, int code);
    }

    void preload(Context context, VideoLoader loader, PreloadCallback callback);
}
