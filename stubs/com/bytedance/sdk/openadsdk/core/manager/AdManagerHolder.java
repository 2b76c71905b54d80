// Stand-in for the ad SDK's AdManagerHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.manager;

public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private Object adManager;
    private Object httpClient;
    private Object manager;
    private Object netClient;
    private Object network;
    private Object splashManager;
    public static com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder get() { return INSTANCE; }
    public Object getAdManager() { return adManager; }
    public Object getHttpClient() { return httpClient; }
    public static com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder getInstance() { return INSTANCE; }
    public Object getManager() { return manager; }
    public Object getNetClient() { return netClient; }
    public Object getNetwork() { return network; }
    public Object getSplashManager() { return splashManager; }
}
