// stand-in for the ad SDK's JsAppInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.components.core.webview.bridge.model;

public class JsAppInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String packageName;
    public String url;
}
