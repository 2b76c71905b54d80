// stand-in for the ad SDK's BaseCallerContext: the state that a page's presenters share; only the members its callers use
package com.kwad.sdk.mvp;

public class BaseCallerContext {
    public com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
}
