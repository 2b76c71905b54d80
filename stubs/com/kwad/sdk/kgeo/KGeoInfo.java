// stand-in for the ad SDK's KGeoInfo: only the members its callers use
package com.kwad.sdk.kgeo;

public class KGeoInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
