// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. The client, which makes calls of requests; the same client as httpclient.core's.
package com.bytedance.sdk.component.s.vf;

import com.bytedance.sdk.component.httpclient.core.BaseCallFactory;

import okhttp3.OkHttpClient;

public class n extends BaseCallFactory {
    private final OkHttpClient client;

    public n(OkHttpClient client) {
        super(client);
        this.client = client;
    }

    public s_2 vf(g request) {
        return new s_2(client.newCall(request.request));
    }
}
