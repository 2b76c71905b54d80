// Stand-in for the ad SDK's media view: a frame holding one IJKVideoView.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

import ad.nativead.VideoStateListener;

public class MediaView extends FrameLayout {
    public IJKVideoView videoView;
    private String videoUrl;
    private MediaPlayer player;
    private VideoStateListener listener;
    private int videoWidth;
    private int videoHeight;

    public MediaView(Context context) {
        super(context);
        videoView = new IJKVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoUrl(String url) {
        this.videoUrl = url;
    }

    public void prepare(String path, VideoStateListener listener, String renderType) {
        this.listener = listener;
        videoView.setOnPreparedListener(mp -> {
            player = mp;
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            listener.onVideoPrepared();
        });
        videoView.setOnCompletionListener(mp -> listener.onVideoFinish());
        videoView.setOnErrorListener((mp, what, extra) -> {
            listener.onVideoError("video error " + what + "," + extra);
            return true;
        });
        videoView.setPath(path);
    }

    /** Back to the start of the prepared video. */
    public void prepare() {
        videoView.seekTo(0);
    }

    public void startVideo() {
        videoView.start();
        if (listener != null) {
            listener.onVideoStartPlay();
        }
    }

    public void setVoiceOpen(boolean open) {
        if (player != null) {
            player.setVolume(open ? 1f : 0f, open ? 1f : 0f);
        }
    }

    public int getMiniVideoWidth() {
        return videoWidth;
    }

    public int getMiniVideoHeight() {
        return videoHeight;
    }
}
