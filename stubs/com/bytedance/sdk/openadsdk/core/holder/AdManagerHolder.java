// Stand-in for the ad SDK's AdManagerHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.holder;

public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private NetworkModule networkModule = new NetworkModule();
    public static com.bytedance.sdk.openadsdk.core.holder.AdManagerHolder getInstance() { return INSTANCE; }
    public NetworkModule getNetworkModule() { return networkModule; }
}
