// Stand-in for the ad SDK's AdManagerHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.net;

public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private NetClient netClient = NetClient.getInstance();
    public static com.bytedance.sdk.openadsdk.core.net.AdManagerHolder getInstance() { return INSTANCE; }
    public NetClient getNetClient() { return netClient; }
}
