/* Stand-in for the ad SDK HTTP client's call (its OkHttp copy under this name): run at once, or queued with a callback. */
package com.bytedance.sdk.component.httpclient.core;

import java.io.IOException;

public final class Call {
    private final okhttp3.Call call;

    Call(okhttp3.Call call) {
        this.call = call;
    }

    public RawResponse execute() throws IOException {
        return new RawResponse(call.execute());
    }

    public void enqueue(final HttpCallback callback) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                callback.onFailure(Call.this, e);
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response response) throws IOException {
                callback.onResponse(Call.this, new RawResponse(response));
            }
        });
    }

    public void cancel() { call.cancel(); }

    public boolean isCanceled() { return call.isCanceled(); }
}
