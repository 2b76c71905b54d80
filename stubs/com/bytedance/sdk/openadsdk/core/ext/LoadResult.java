// Stand-in for the ad SDK's LoadResult: the plug-in load outcome under the loader's names (success, error).
package com.bytedance.sdk.openadsdk.core.ext;

public class LoadResult extends PlaybackInfo {
    public PluginResult getError() { return getResult(); }
    public boolean isSuccess() { return isPlaying(); }
}
