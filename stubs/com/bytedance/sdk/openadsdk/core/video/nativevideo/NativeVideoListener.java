// Stand-in for the ad SDK's NativeVideoListener: told when the surface that a native video is drawn on comes and goes.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import com.bykv.vk.openvk.component.video.api.player.PlayerView;

public interface NativeVideoListener {
    void onSurfaceCreated(PlayerView view, SurfaceHolder holder);

    void onSurfaceDestroyed(PlayerView view, SurfaceHolder holder);

    void onSurfaceTextureCreated(PlayerView view, SurfaceTexture texture);

    void onSurfaceTextureDestroyed(PlayerView view, SurfaceTexture texture);
}
