// stand-in for the ad SDK's WebCardGetDataResponse: only the members its callers use
package com.kwad.sdk.core.webview.request;

public class WebCardGetDataResponse {
}
