// stand-in for the ad SDK's FullscreenExtraInfo: only the members its callers use
package com.kwad.components.ad.fullscreen.model;

public class FullscreenExtraInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public long timestamp;
}
