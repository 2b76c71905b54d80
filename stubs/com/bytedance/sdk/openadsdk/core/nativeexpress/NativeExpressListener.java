// Stand-in for the ad SDK's NativeExpressListener: told of the play state and events of an express ad's video.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public interface NativeExpressListener {
    void onPlayState(int state);

    void onPlayStart();

    void onPlayPause();

    void onPlayResume();

    void onPlayComplete();

    void onVideoStart();

    void onProgressUpdate(int position);

    void onVideoReset();

    void onVideoDestroy();

    void onVolumeChanged(float volume);

    void onPositionChanged(float x, float y, float width, float height, int visibility);

    void onError(int errorCode, String errorInfo);

    void onVisibilityChanged(boolean visible);

    void onRelease();

    void setPauseFromExpressView(boolean pauseFromExpressView);

    long getActualPlayDuration();

    long getTotalDuration();

    int getCurrentPosition();

    int getVideoDuration();
}
