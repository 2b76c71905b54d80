// stand-in for the ad SDK's SplashSkipViewModel: only the members its callers use
package com.kwad.components.ad.splashscreen.local;

public class SplashSkipViewModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int skipSecond;
}
