// stand-in for the ad SDK's AdSplashInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class AdSplashInfo {
    public int countdownShow;
    public Object cutRuleInfo;
    public Object impressionLimitSize;
    public Object impressionStatisticalChangeSwitch;
    public boolean skipSecond;
    public Object skipTips;
    public int skipType;
}
