// stand-in for the ad SDK's DownloadSafeInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class DownloadSafeInfo {
    public Object appPermissionInfoUrl;
    public Object appPrivacyUrl;
    public com.kwad.sdk.core.response.adinfo.ComplianceInfo complianceInfo;
    public Object downloadPauseEnable;
    public Object introductionInfo;
    public Object introductionInfoUrl;
    public Object permissionInfo;
    public Object secWindowPopNoWifiSwitch;
    public Object secWindowPopSwitch;
    public Object webPageTipbarSwitch;
    public Object webPageTipbarText;
}
