// stand-in for the ad SDK's ComplianceInfo: only the members its callers use
package com.kwad.sdk.core.response.adinfo;

public class ComplianceInfo {
}
