// stand-in for the ad SDK's ResourceEntry: only the members its callers use
package com.kwad.sdk.core.webview.cache.model;

public class ResourceEntry extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String contentEncoding;
    public String filePath;
    public com.kwad.sdk.core.webview.cache.model.WebResponseHeaders headers;
    public String host;
    public String mimeType;
    public int status;
    public String url;
}
