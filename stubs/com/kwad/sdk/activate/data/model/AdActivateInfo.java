// stand-in for the ad SDK's AdActivateInfo: only the members its callers use
package com.kwad.sdk.activate.data.model;

public class AdActivateInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public long timestamp;
}
