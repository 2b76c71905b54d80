// stand-in for the ad SDK's TachikomaParams: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaParams extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int value;
}
