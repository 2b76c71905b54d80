// stand-in for the ad SDK's TachikomaState: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaState extends com.kwad.sdk.core.response.model.AdStatusInfo implements com.kwad.sdk.core.JsonModel {
    public boolean enabled;
    public Object muted;
}
