// stand-in for the ad SDK's PlayableStyleInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class PlayableStyleInfo {
    public Object playableOrientation;
}
