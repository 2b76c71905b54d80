// Stand-in for the ad SDK's AdManagerHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.manager;

public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private AdManager adManager;
    private com.bytedance.sdk.component.network.HttpClient httpClient;
    private Manager manager = new Manager();
    private NetClient netClient = new NetClient();
    private Network network = new Network();
    private SplashManager splashManager;
    public static com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder get() { return INSTANCE; }
    public AdManager getAdManager() { return adManager; }
    public com.bytedance.sdk.component.network.HttpClient getHttpClient() { return httpClient; }
    public static com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder getInstance() { return INSTANCE; }
    public Manager getManager() { return manager; }
    public NetClient getNetClient() { return netClient; }
    public Network getNetwork() { return network; }
    public SplashManager getSplashManager() { return splashManager; }
}
