/* Stand-in for the ad SDK video component's player contract (a native media player engine that is not part of this project):
   its state, size, length and the surface it draws on. */
package com.bykv.vk.openvk.component.video.api;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface PlayerStatus {
    boolean isPlaying();

    boolean isStopped();

    int getVideoWidth();

    int getVideoHeight();

    long getDuration();

    long getBufferDuration();

    void resume();

    void setLooping(boolean looping);

    void setPlayerState(int state);

    SurfaceHolder getSurfaceHolder();

    void setSurfaceHolder(SurfaceHolder holder);

    SurfaceTexture getSurfaceTexture();

    void setSurfaceTexture(SurfaceTexture texture);

    void setSurfaceValid(boolean valid);

    boolean isReleased();

    boolean isPrepared();

    boolean isPaused();

    boolean isCompleted();

    void setVolume(float volume);
}
