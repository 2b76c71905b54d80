// Stand-in for the ad SDK's lottie-copy marker (SDK internal): a named frame range.
package com.bytedance.adsdk.lottie.model;

public class Marker {
    public final String name;
    public final float startFrame;
    public final float durationFrames;

    public Marker(String name, float startFrame, float durationFrames) {
        this.name = name;
        this.startFrame = startFrame;
        this.durationFrames = durationFrames;
    }
}
