// stand-in for the ad SDK's plugin manager PluginConfig: file names, folders and the executor of plugin work
package com.kwad.library.solder.lib.ext;

public class PluginConfig {
    private final Executor executor = new Executor();
    public Executor getExecutor() {
        return executor;
    }
    public String getFileName() {
        return "plugin" + getFileSuffix();
    }
    public String getFileSuffix() {
        return ".apk";
    }
    public String getPluginSuffix() {
        return getFileSuffix();
    }
    public String getInstallDirName() {
        return "plugins";
    }
    public boolean isForceReinstall() {
        return false;
    }
    public boolean isDebug() {
        return false;
    }
    public int getVersionCode() {
        return com.kwad.library.solder.lib.PluginManager.getInstance().getConfig().getVersionCode();
    }
    public int getThreadPoolCoreSize() {
        return executor.getCoreSize();
    }
}
