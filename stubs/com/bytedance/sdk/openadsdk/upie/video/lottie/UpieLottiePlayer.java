// Stand-in for the ad SDK's UpieLottiePlayer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

public class UpieLottiePlayer {
    public UpieLottiePlayer(Object p0, Object p1, Object p2) {}
}
