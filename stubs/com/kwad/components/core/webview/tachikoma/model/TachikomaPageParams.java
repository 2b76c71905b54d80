// stand-in for the ad SDK's TachikomaPageParams: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaPageParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int scene;
}
