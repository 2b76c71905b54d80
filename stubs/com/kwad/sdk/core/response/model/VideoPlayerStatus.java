// stand-in for the ad SDK's VideoPlayerStatus: only the members its callers use
package com.kwad.sdk.core.response.model;

public class VideoPlayerStatus extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int mVideoPlayerBehavior;
    public int mVideoPlayerType;
}
