// stand-in for the ad SDK's WebViewHost: only the members its callers use
package com.kwad.sdk.core.webview;

public class WebViewHost {
    public android.view.ViewGroup container;
}
