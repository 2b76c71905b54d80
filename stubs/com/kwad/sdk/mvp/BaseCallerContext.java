// stand-in for the ad SDK's BaseCallerContext: only the members its callers use
package com.kwad.sdk.mvp;

public class BaseCallerContext {
    public static com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
}
