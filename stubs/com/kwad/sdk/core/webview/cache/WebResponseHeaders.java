// stand-in for the ad SDK's WebResponseHeaders: only the members its callers use
package com.kwad.sdk.core.webview.cache;

public class WebResponseHeaders {
    public String accessControlAllowOrigin;
    public String etag;
    public String lastModified;
}
