// stand-in for the ad SDK's WebViewEventHandler: told of an event that a web card sends with its ad
package com.kwad.sdk.core.webview.handlers.event;

public interface WebViewEventHandler {
    void onWebViewEvent(com.kwad.sdk.core.webview.models.AdTemplateResponse response);
}
