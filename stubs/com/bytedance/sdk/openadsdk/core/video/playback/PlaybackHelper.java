// Stand-in for the ad SDK's PlaybackHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.playback;

public class PlaybackHelper {
}
