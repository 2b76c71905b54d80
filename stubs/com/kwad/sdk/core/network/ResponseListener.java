// stand-in for the ad SDK's ResponseListener: told how a network request ended
package com.kwad.sdk.core.network;

public abstract class ResponseListener {
    public void onError(BaseRequest request, int code, String msg) {
    }
    public void onSuccess(BaseRequest request, com.kwad.sdk.core.response.model.BaseResultData result) {
    }
}
