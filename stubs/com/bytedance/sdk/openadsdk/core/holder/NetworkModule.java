// Stand-in for the ad SDK's NetworkModule: holds the SDK's call factory (an OkHttp-backed one).
package com.bytedance.sdk.openadsdk.core.holder;

import com.bytedance.sdk.component.net.core.BaseCallFactory;

import okhttp3.OkHttpClient;

public class NetworkModule {
    private BaseCallFactory callFactory;

    public synchronized BaseCallFactory getCallFactory() {
        if (callFactory == null) {
            callFactory = new BaseCallFactory(new OkHttpClient());
        }
        return callFactory;
    }
}
