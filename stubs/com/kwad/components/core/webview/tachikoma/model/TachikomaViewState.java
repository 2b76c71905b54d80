// stand-in for the ad SDK's TachikomaViewState: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaViewState extends com.kwad.sdk.core.response.model.AdStatusInfo implements com.kwad.sdk.core.JsonModel {
    public int code;
    public boolean firstFlag;
    public boolean secondFlag;
}
