// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. A call, run at once or queued.
package com.bytedance.sdk.component.s.vf;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class s_2 {
    private final Call call;

    s_2(Call call) {
        this.call = call;
    }

    public q vf() throws IOException {
        return new q(call.execute());
    }

    public void vf(final m callback) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                callback.onFailure(s_2.this, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.onResponse(s_2.this, new q(response));
            }
        });
    }
}
