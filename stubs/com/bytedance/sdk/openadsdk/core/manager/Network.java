// Stand-in for the ad SDK's Network: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.manager;

public class Network {
    private com.bytedance.sdk.component.http.client.BaseCallFactory client;

    // The request factory that the SDK's API requests are built on.
    public synchronized com.bytedance.sdk.component.http.client.BaseCallFactory getClient() {
        if (client == null) {
            client = new com.bytedance.sdk.component.http.client.BaseCallFactory(new okhttp3.OkHttpClient());
        }
        return client;
    }
}
