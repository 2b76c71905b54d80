// Stand-in for the ad SDK's PlaybackInfo: the outcome of loading the plug-in as the reporter reads it (loaded or not, and the plug-in's result).
package com.bytedance.sdk.openadsdk.core.ext;

public class PlaybackInfo {
    private boolean playing;
    private PluginResult result;
    public PluginResult getResult() { return result; }
    public boolean isPlaying() { return playing; }
    protected void set(boolean playing, PluginResult result) { this.playing = playing; this.result = result; }
}
