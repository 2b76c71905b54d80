// stand-in for the ad SDK's PluginConfig: only the members its callers use
package com.kwad.library.solder.lib.ext;

public class PluginConfig {
    public com.kwad.library.solder.lib.ext.Executor getExecutor() {
        return null;
    }
    public Object getFileName() {
        return null;
    }
    public String getFileSuffix() {
        return null;
    }
    public String getInstallDirName() {
        return null;
    }
    public boolean isForceReinstall() {
        return false;
    }
}
