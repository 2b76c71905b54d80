// stand-in for the ad SDK's TachikomaStateModel: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaStateModel extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean enabled;
    public int type;
}
