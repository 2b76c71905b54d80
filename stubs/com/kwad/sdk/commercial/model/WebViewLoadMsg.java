// stand-in for the ad SDK's WebViewLoadMsg: only the members its callers use
package com.kwad.sdk.commercial.model;

public class WebViewLoadMsg extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String costTime;
    public String failReason;
    public String interval;
    public int state;
    public String url;
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setCostTime(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setFailReason(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setInterval(String a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setState(int a0) {
        return this;
    }
    public com.kwad.sdk.commercial.model.WebViewLoadMsg setUrl(String a0) {
        return this;
    }
}
