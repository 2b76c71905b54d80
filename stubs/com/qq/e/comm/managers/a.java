// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.comm.managers;

/** The SDK manager under its short name. */
public class a {
    private static final a instance = new a();

    public static a b() {
        return instance;
    }

    public PluginManager c() {
        return SdkManager.getInstance().getPluginManager();
    }

    public boolean d() {
        return SdkManager.getInstance().isInitialized();
    }
}
