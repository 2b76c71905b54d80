// stand-in for the ad SDK's RequestCallback: only the members its callers use
package com.kwad.components.core.request;

public class RequestCallback {
    public void onError(int a0, String a1) {
    }
    public void onRequestStart() {
    }
    public void onSuccess(com.kwad.sdk.core.response.model.AdResultData a0, boolean a1) {
    }
    public void reportLoadSuccess(com.kwad.sdk.internal.api.SceneImpl a0, int a1) {
    }
}
