// Stand-in for the ad SDK's event upload request factory: it keeps the SDK config it is built with.
package com.bytedance.sdk.openadsdk.core.report2;

import com.bytedance.sdk.component.cache.api.net.RequestBuilder;

public class NetworkRequest2 implements RequestBuilder {
    private final Object sdkConfig;

    public NetworkRequest2(Object sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public Object getSdkConfig() { return sdkConfig; }
}
