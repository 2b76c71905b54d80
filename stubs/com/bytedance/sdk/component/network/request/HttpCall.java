/* Stand-in for the ad SDK network component's call over the HTTP client (an OkHttp call). */
package com.bytedance.sdk.component.network.request;

import okhttp3.Call;

public class HttpCall implements NetCall {
    private final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }

    public Call getCall() { return call; }

    @Override
    public void cancel() {
        call.cancel();
    }
}
