// stand-in for the ad SDK's WebResponseHeaders: only the members its callers use
package com.kwad.sdk.core.webview.cache.model;

public class WebResponseHeaders extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String cacheKey;
    public String cacheValue;
    public String headerKey;
    public String headerValue;
}
