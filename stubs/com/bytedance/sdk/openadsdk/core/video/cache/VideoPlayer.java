// Stand-in for the ad SDK's VideoPlayer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.video.cache;

public interface VideoPlayer {
}
