// stand-in for the ad SDK's UnDownloadConf: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class UnDownloadConf {
    public Object unDownloadRegionConf;
}
