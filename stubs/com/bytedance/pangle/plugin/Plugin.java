// Stand-in for the plugin framework's plugin record (com.bytedance.pangle.plugin.Plugin).
package com.bytedance.pangle.plugin;

import java.util.ArrayList;
import java.util.List;

public class Plugin {
    public final String mPkgName;
    public ClassLoader mClassLoader;
    /** Native libraries that the plugin takes from the host. */
    public final List<String> mSharedHostSos = new ArrayList<>();
    private boolean installed;
    private String jsonConfig;
    private int apiVersionCode;
    private int internalVersionCode;
    private int version;

    public Plugin(String pkgName) {
        this.mPkgName = pkgName;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public String getJsonConfig() {
        return jsonConfig;
    }

    public int getApiVersionCode() {
        return apiVersionCode;
    }

    public int getInternalVersionCode() {
        return internalVersionCode;
    }

    public int getVersion() {
        return version;
    }
}
