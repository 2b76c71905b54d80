// stand-in for the ad SDK's WebViewEventHandler: only the members its callers use
package com.kwad.sdk.core.webview.handlers.event;

public interface WebViewEventHandler {
}
