// Stand-in for the SDK's custom media player engine (com.bytedance.sdk.component.player.custom.CustomMediaPlayer): the plain player's state, no decoder.
package com.bytedance.sdk.component.player.custom;

import android.content.Context;

import com.bykv.vk.openvk.component.video.impl.player.NativeMediaPlayer;

public class CustomMediaPlayer extends NativeMediaPlayer {
    private final Context context;

    public CustomMediaPlayer(Context context, String cacheType) {
        super(cacheType);
        this.context = context;
    }

    public Context getContext() { return context; }
}
