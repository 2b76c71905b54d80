// stand-in for the ad SDK's plugin manager Config: the plugin framework's version and thread pool size
package com.kwad.library.solder.lib;

public class Config {
    private final int versionCode;
    private final int threadPoolCoreSize;
    public Config(int versionCode, int threadPoolCoreSize) {
        this.versionCode = versionCode;
        this.threadPoolCoreSize = threadPoolCoreSize;
    }
    public int getVersionCode() {
        return versionCode;
    }
    public int getThreadPoolCoreSize() {
        return threadPoolCoreSize;
    }
}
