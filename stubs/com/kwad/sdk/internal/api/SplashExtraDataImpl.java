// stand-in for the ad SDK's SplashExtraDataImpl: only the members its callers use
package com.kwad.sdk.internal.api;

public class SplashExtraDataImpl extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean disableRotate;
    public boolean disableShake;
    public boolean disableSlide;
}
