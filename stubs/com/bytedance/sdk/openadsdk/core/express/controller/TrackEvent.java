// Stand-in for the ad SDK's TrackEvent: told of the play events of an express ad's video.
package com.bytedance.sdk.openadsdk.core.express.controller;

public interface TrackEvent {
    void onVideoStart(long position, long duration, String errorCode, String extra);

    void onVideoProgress(long position, long duration, String errorCode, String extra);

    void onVideoPause(long position, String errorCode, String extra);

    void onVideoResume();

    void onVideoComplete(long position, long duration, String errorCode, String extra);

    void onVideoError(String errorCode, String extra);
}
