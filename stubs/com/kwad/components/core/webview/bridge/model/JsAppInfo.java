// stand-in for the ad SDK's JsAppInfo: only the members its callers use
package com.kwad.components.core.webview.bridge.model;

public class JsAppInfo {
    public String packageName;
    public String url;
}
