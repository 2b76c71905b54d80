// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.components.ad.splashscreen.local;

public class a extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public long hi;
    public int hj;
}
