// stand-in for the ad SDK's AdPreloadInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdPreloadInfo {
    public Object preloadId;
}
