// stand-in for the ad SDK's TachikomaInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.data;

public class TachikomaInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int value;
}
