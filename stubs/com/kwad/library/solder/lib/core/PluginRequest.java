// stand-in for the ad SDK's PluginRequest: only the members its callers use
package com.kwad.library.solder.lib.core;

public class PluginRequest {
    public void cancel() {
    }
    public Object getExtras() {
        return null;
    }
    public Object getInstallPath() {
        return null;
    }
    public boolean getManager() {
        return false;
    }
    public Object getPluginName() {
        return null;
    }
    public boolean getRetryCount() {
        return false;
    }
    public Object getSpec() {
        return null;
    }
    public Object getState() {
        return null;
    }
    public Object getTag() {
        return null;
    }
    public String getVersion() {
        return null;
    }
    public Object getVersions() {
        return null;
    }
    public boolean isCanceled() {
        return false;
    }
    public void setError(Throwable a0) {
    }
    public void setInfo(com.kwad.library.solder.lib.core.PluginInfo a0) {
    }
    public void setInstallPath(String a0) {
    }
    public Object setPluginPath(String a0) {
        return null;
    }
    public void setState(int a0) {
    }
    public void setTag(String a0) {
    }
}
