// stand-in for the ad SDK's WarmUpReportMessage: only the members its callers use
package com.kwad.sdk.resourceCache.model;

public class WarmUpReportMessage extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String configItems;
    public int downloadStatus;
    public long freeDisk;
    public String localItems;
    public String resourceKey;
    public int resourceType;
    public String url;
}
