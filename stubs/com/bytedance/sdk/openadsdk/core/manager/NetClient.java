// Stand-in for the ad SDK's NetClient under the manager package: the same client as core.net.NetClient; a GET request is the
// HttpClient's UriGetRequest.
package com.bytedance.sdk.openadsdk.core.manager;

import com.bytedance.sdk.component.cache3.UriGetRequest;

public class NetClient extends com.bytedance.sdk.openadsdk.core.net.NetClient {
    public UriGetRequest newGetRequest() {
        return getClient().newMetrics();
    }
}
