// Stand-in for the SDK's live stream player engine (com.bytedance.sdk.component.player.live.LiveMediaPlayer): the plain player's state, no stream is pulled.
package com.bytedance.sdk.component.player.live;

import android.content.Context;

import com.bykv.vk.openvk.component.video.impl.player.NativeMediaPlayer;

public class LiveMediaPlayer extends NativeMediaPlayer {
    private final Context context;
    private final boolean textureRender;
    private final long playerParam;
    private final Object config;
    private final Object extra;

    public LiveMediaPlayer(Context context, boolean textureRender, long playerParam, Object config, Object extra) {
        super(null);
        this.context = context;
        this.textureRender = textureRender;
        this.playerParam = playerParam;
        this.config = config;
        this.extra = extra;
    }

    public boolean isTextureRender() { return textureRender; }

    public Object getConfig() { return config; }
}
