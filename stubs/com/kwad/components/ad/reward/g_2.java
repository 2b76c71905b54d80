// stand-in for the ad SDK's g_2: only the members its callers use
package com.kwad.components.ad.reward;

public class g_2 {
    public com.kwad.sdk.core.response.model.AdResultData mAdResultData;
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
}
