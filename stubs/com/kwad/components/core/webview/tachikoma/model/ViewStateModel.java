// stand-in for the ad SDK's ViewStateModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class ViewStateModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int resultCode;
}
