// stand-in for the ad SDK's MvpContext: only the members its callers use
package com.kwad.sdk.mvp;

public class MvpContext {
    public static com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
}
