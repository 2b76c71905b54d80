// stand-in for the ad SDK's TachikomaConfigInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaConfigInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int count;
    public Object status;
}
