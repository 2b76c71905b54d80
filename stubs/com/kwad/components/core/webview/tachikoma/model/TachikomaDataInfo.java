// stand-in for the ad SDK's TachikomaDataInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaDataInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String data;
}
