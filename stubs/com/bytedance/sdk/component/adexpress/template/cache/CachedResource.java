// Stand-in for the ad SDK express view's cached web resource (com.bytedance.sdk.component.adexpress.template.cache.CachedResource):
// a web response with the kind of source it came from.
package com.bytedance.sdk.component.adexpress.template.cache;

import android.webkit.WebResourceResponse;

public class CachedResource {
    private int type;
    private WebResourceResponse response;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WebResourceResponse getResponse() {
        return response;
    }

    public void setResponse(WebResourceResponse response) {
        this.response = response;
    }
}
