// Stand-in for the ad SDK's NetClient: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.net;

public class NetClient {
    private static final NetClient INSTANCE = new NetClient();
    private com.bytedance.sdk.component.network.HttpClient client;
    public com.bytedance.sdk.component.network.HttpClient getClient() { return client; }
    public static com.bytedance.sdk.openadsdk.core.net.NetClient getInstance() { return INSTANCE; }
}
