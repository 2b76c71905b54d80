// stand-in for the ad SDK's TachikomaActionParams: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaActionParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int actionType;
    public String deeplink;
    public String url;
    public int value;
}
