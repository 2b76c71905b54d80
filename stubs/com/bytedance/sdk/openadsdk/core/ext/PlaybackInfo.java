// Stand-in for the ad SDK's PlaybackInfo: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ext;

public class PlaybackInfo {
    private boolean playing;
    private PluginResult result;
    public PluginResult getResult() { return result; }
    public boolean isPlaying() { return playing; }
}
