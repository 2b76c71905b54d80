// Stand-in for the ad SDK's AdManagerHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.network;

public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private NetClient netClient = new NetClient();
    private NetworkManager networkManager = new NetworkManager();
    public static com.bytedance.sdk.openadsdk.core.network.AdManagerHolder getInstance() { return INSTANCE; }
    public NetClient getNetClient() { return netClient; }
    public NetworkManager getNetworkManager() { return networkManager; }
}
