// stand-in for the ad SDK's AdVideoPreCacheConfig: only the members its callers use
package com.kwad.sdk.core.response.model;

public class AdVideoPreCacheConfig extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
    public int adVideoPreCacheSize;
    public boolean continueLoadingAll;
}
