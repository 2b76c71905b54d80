// stand-in for the ad SDK's CallBackFunction: only the members its callers use
package com.kwad.sdk.core.webview.callback;

public class CallBackFunction {
    public void onSuccess(Object a0) {
    }
}
