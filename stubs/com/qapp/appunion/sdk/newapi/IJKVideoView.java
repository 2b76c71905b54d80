// Stand-in for the ad SDK's video view: Android's own VideoView plays the file.
package com.qapp.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.VideoView;

public class IJKVideoView extends VideoView {
    private String path;

    public IJKVideoView(Context context) {
        super(context);
    }

    public void setPath(String path) {
        this.path = path;
        setVideoPath(path);
    }

    public void stop() {
        stopPlayback();
    }

    public void restart() {
        seekTo(0);
        start();
    }

    public int getCurrentProgress() {
        return getCurrentPosition();
    }

    public boolean isShow() {
        return isShown();
    }

    /** The frame at the current position, or null when it can't be read. */
    public Bitmap decodeFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime(getCurrentPosition() * 1000L);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
