// Stand-in for the ad SDK's NetClient: only the members its callers use; requests come from the SDK's own network HttpClient.
package com.bytedance.sdk.openadsdk.core.net;

import com.bytedance.sdk.component.cache3.FileCache;
import com.bytedance.sdk.component.network.HttpClient;

public class NetClient {
    private static final NetClient INSTANCE = new NetClient();
    private HttpClient httpClient;
    public synchronized HttpClient getClient() {
        if (httpClient == null) {
            httpClient = new HttpClient.Builder().build();
        }
        return httpClient;
    }
    public static com.bytedance.sdk.openadsdk.core.net.NetClient getInstance() { return INSTANCE; }

    public FileCache createFileCache() {
        return getClient().newEventLogger();
    }
}
