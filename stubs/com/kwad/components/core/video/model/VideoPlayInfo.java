// stand-in for the ad SDK's VideoPlayInfo: only the members its callers use
package com.kwad.components.core.video.model;

public class VideoPlayInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String coverUrl;
    public String playUrl;
}
