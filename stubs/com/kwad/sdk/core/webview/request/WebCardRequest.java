// stand-in for the ad SDK's WebCardRequest: only the members its callers use
package com.kwad.sdk.core.webview.request;

public class WebCardRequest {
    public Object execute(Object a0, com.kwad.sdk.core.webview.request.WebCardRequest.Callback a1) {
        return null;
    }
    public static class Callback {
        public void onError(int a0, String a1) {
        }
        public void onSuccess(com.kwad.sdk.core.webview.request.WebCardGetDataResponse a0) {
        }
    }
}
