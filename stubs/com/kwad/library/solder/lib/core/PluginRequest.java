// stand-in for the ad SDK's PluginRequest: only the members its callers use
package com.kwad.library.solder.lib.core;

public class PluginRequest {
    public void cancel() {
    }
    public Object getExtras() {
        return null;
    }
    public String getInstallPath() {
        return null;
    }
    public Object getLoader(Object a0) {
        return null;
    }
    public com.kwad.library.solder.lib.core.Manager getManager() {
        return null;
    }
    public String getPluginName() {
        return null;
    }
    public boolean getRetryCount() {
        return false;
    }
    public com.kwad.library.solder.lib.model.PluginSpec getSpec() {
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
    public java.util.List<com.kwad.library.solder.lib.model.PluginVersion> getVersions() {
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
    public com.kwad.library.solder.lib.core.PluginRequest setPluginPath(String a0) {
        return this;
    }
    public void setState(int a0) {
    }
    public void setTag(String a0) {
    }
    public void setVersion(Object a0) {
    }
}
