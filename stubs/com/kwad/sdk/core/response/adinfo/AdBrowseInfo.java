// stand-in for the ad SDK's AdBrowseInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdBrowseInfo {
    public int enableAdBrowse;
    public Object rewardDescription;
}
