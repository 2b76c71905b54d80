// stand-in for the ad SDK's AdInsertScreenInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdInsertScreenInfo {
    public Object cycleAggregateStyle;
    public Object retainWindowBasedAdShowCount;
    public Object retainWindowDailyShowCount;
    public Object retainWindowStyle;
    public Object retainWindowText;
}
