// stand-in for the ad SDK's JsCallback: only the members its callers use
package com.kwad.sdk.core.webview.responses;

public class JsCallback {
    public void onError(int a0, String a1) {
    }
    public void onSuccess(Object a0) {
    }
    public void respond(Object result) {
        onSuccess(result);
    }
}
