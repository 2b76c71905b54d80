// stand-in for the ad SDK's AdLoadListener: only the members its callers use
package com.kwad.components.core.request;

public class AdLoadListener {
    public void onError(int a0, String a1) {
    }
    public void onSuccess(com.kwad.sdk.core.response.model.AdResultData a0) {
    }
}
