// stand-in for the ad SDK's RequestInfo2: only the members its callers use
package com.kwad.sdk.core.request.model;

public class RequestInfo2 extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int pageType;
    public String requestId;
    public String requestSource;
    public int sceneType;
}
