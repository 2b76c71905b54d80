// stand-in for the ad SDK's NativeAdExtraDataImpl: only the members its callers use
package com.kwad.sdk.internal.api;

public class NativeAdExtraDataImpl extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean enableRotate;
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
