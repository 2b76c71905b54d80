// stand-in for the ad SDK's UpdateRequest: the state of one plugin update
package com.kwad.library.solder.lib.core;

public class UpdateRequest {
    private Manager manager;
    private String pluginId;
    private String downloadUrl;
    private String builtInPath;
    private String md5;
    private String installPath;
    private String stage;
    private int state;
    private int retryCount;
    private boolean canceled;
    private boolean clear;
    private Throwable error;

    public void attach(Manager manager) {
        this.manager = manager;
    }
    public Manager getManager() {
        return manager;
    }
    public String getPluginId() {
        return pluginId;
    }
    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }
    public String getDownloadUrl() {
        return downloadUrl;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    public String getBuiltInPath() {
        return builtInPath;
    }
    public void setBuiltInPath(String builtInPath) {
        this.builtInPath = builtInPath;
    }
    public boolean isBuiltIn() {
        return builtInPath != null;
    }
    public String getMd5() {
        return md5;
    }
    public void setMd5(String md5) {
        this.md5 = md5;
    }
    public String getInstallPath() {
        return installPath;
    }
    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
    public void setStage(String stage) {
        this.stage = stage;
    }
    public int getState() {
        return state;
    }
    public void setState(int state) {
        this.state = state;
    }
    public int getRetryCount() {
        return retryCount;
    }
    public void cancel() {
        canceled = true;
    }
    public boolean isCanceled() {
        return canceled;
    }
    public boolean needsClear() {
        return clear;
    }
    public Throwable getError() {
        return error;
    }
    public void setError(Throwable error) {
        this.error = error;
    }
}
