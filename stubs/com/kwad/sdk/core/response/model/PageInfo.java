// stand-in for the ad SDK's PageInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class PageInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int pageType;
}
