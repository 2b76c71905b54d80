// stand-in for the ad SDK's AdFeedInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdFeedInfo {
    public Object videoAutoPlayType;
    public int videoSoundType;
}
