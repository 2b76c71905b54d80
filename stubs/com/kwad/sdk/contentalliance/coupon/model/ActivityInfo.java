// stand-in for the ad SDK's ActivityInfo: only the members its callers use
package com.kwad.sdk.contentalliance.coupon.model;

public class ActivityInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int actTypeId;
    public int sceneTypeId;
}
