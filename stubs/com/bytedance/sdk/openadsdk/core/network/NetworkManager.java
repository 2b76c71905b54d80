// Stand-in for the ad SDK's NetworkManager: holds the SDK's HTTP client (an OkHttp-backed one).
package com.bytedance.sdk.openadsdk.core.network;

import com.bytedance.sdk.component.net.http.HttpClient;

import okhttp3.OkHttpClient;

public class NetworkManager {
    private HttpClient httpClient;

    public synchronized HttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new HttpClient(new OkHttpClient());
        }
        return httpClient;
    }
}
