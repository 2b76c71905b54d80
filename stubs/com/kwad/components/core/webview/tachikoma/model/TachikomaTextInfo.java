// stand-in for the ad SDK's TachikomaTextInfo: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaTextInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String text;
}
