// stand-in for the ad SDK's WebResponseHeaders: only the members its callers use
package com.kwad.sdk.core.webview.cache.model;

public class WebResponseHeaders extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String accessControlAllowOrigin;
    public String cacheKey;
    public String cacheValue;
    public String etag;
    public String headerKey;
    public String headerValue;
    public String lastModified;
}
