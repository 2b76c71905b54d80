// Stand-in for the ad SDK's NetClient: hands out requests built on the SDK's own network HttpClient.
package com.bytedance.sdk.openadsdk.core.net;

import com.bytedance.sdk.component.cache3.ApiRequest;
import com.bytedance.sdk.component.cache3.FileCache;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.http.core.BaseCallFactory;
import com.bytedance.sdk.component.network.HttpClient;

public class NetClient {
    private static final NetClient INSTANCE = new NetClient();
    private HttpClient httpClient;
    public static com.bytedance.sdk.openadsdk.core.net.NetClient getInstance() { return INSTANCE; }

    public synchronized HttpClient getClient() {
        if (httpClient == null) {
            httpClient = new HttpClient.Builder().build();
        }
        return httpClient;
    }

    public FileCache createFileCache() {
        return getClient().newEventLogger();
    }

    public FileCache newFileRequest() {
        return getClient().newEventLogger();
    }

    public UriGetRequest newGetRequest() {
        return getClient().newMetrics();
    }

    public ApiRequest newRequest() {
        return getClient().newSettings();
    }

    public ApiRequest newPostRequest() {
        return getClient().newSettings();
    }

    public BaseCallFactory getHttpClient() {
        return getClient().getHttpClient();
    }
}
