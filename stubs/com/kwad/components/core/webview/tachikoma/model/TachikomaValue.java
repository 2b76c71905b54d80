// stand-in for the ad SDK's TachikomaValue: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaValue extends com.kwad.sdk.core.response.model.AdStatusInfo {
    public Object value;
}
