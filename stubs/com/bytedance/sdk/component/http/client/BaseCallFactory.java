/* Stand-in for the ad SDK HTTP client under its client-package name: the same OkHttp-backed client as com.bytedance.sdk.component.s.vf.n, which API requests are built on. */
package com.bytedance.sdk.component.http.client;

import okhttp3.OkHttpClient;

public class BaseCallFactory extends com.bytedance.sdk.component.s.vf.n {
    public BaseCallFactory(OkHttpClient client) {
        super(client);
    }
}
