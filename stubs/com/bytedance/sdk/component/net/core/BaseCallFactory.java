/* Stand-in for the ad SDK HTTP client under its net.core name: the same OkHttp-backed client as httpclient.core.BaseCallFactory. */
package com.bytedance.sdk.component.net.core;

import okhttp3.OkHttpClient;

public class BaseCallFactory extends com.bytedance.sdk.component.httpclient.core.BaseCallFactory {
    public BaseCallFactory(OkHttpClient client) {
        super(client);
    }
}
