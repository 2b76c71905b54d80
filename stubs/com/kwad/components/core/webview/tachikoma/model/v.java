// stand-in for the ad SDK's v: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class v extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean TE;
    public int oh;
}
