// stand-in for the ad SDK's UpdateRequest: only the members its callers use
package com.kwad.library.solder.lib.core;

public class UpdateRequest {
    public Object getBuiltInPath() {
        return null;
    }
    public Object getDownloadUrl() {
        return null;
    }
    public com.kwad.library.solder.lib.core.Manager getManager() {
        return null;
    }
    public String getMd5() {
        return null;
    }
    public Object getPluginId() {
        return null;
    }
    public Object getState() {
        return null;
    }
    public boolean isBuiltIn() {
        return false;
    }
    public boolean isCanceled() {
        return false;
    }
    public boolean needsClear() {
        return false;
    }
    public void setError(Throwable a0) {
    }
    public void setInstallPath(String a0) {
    }
    public void setStage(String a0) {
    }
    public void setState(int a0) {
    }
}
