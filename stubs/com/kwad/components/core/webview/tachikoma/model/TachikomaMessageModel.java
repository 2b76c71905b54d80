// stand-in for the ad SDK's TachikomaMessageModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaMessageModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String message;
}
