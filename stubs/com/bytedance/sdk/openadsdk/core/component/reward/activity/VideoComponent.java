// Stand-in for the ad SDK's VideoComponent: the video part of a reward/full-screen page, which tells the state of its playing.
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import com.bytedance.sdk.openadsdk.core.video.playback2.VideoPlaybackController;

public interface VideoComponent {
    VideoPlaybackController getPlaybackState();
}
