// stand-in for the ad SDK's DefaultIntConf: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class DefaultIntConf extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public int value;
}
