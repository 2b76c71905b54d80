// stand-in for the ad SDK's FullScreenVideoInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class FullScreenVideoInfo {
    public Object fullScreenEndCardSwitch;
}
