// stand-in for the ad SDK's TachikomaViewInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaViewInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int height;
}
