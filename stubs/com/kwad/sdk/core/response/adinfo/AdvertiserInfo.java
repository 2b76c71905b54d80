// stand-in for the ad SDK's AdvertiserInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdvertiserInfo {
    public Object brief;
    public Object fansCount;
    public Object followed;
    public Object portraitUrl;
    public Object rawUserName;
    public Object userId;
}
