// stand-in for the ad SDK's AdBannerInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdBannerInfo {
    public Object isSupportCarousel;
    public Object videoAutoPlayType;
    public int videoSoundType;
}
