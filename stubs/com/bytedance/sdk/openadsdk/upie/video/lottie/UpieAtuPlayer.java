// Stand-in for the ad SDK's UpieAtuPlayer: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

public class UpieAtuPlayer {
    public UpieAtuPlayer(Object p0, Object p1, Object p2, Object p3) {}
}
