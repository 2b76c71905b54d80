// Stand-in for the ad SDK's Manager: it hands out the SDK's request factory.
package com.bytedance.sdk.openadsdk.core.manager;

public class Manager {
    private final NetClient netClient = new NetClient();

    public NetClient getNetClient() {
        return netClient;
    }
}
