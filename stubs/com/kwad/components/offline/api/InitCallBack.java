// stand-in for the ad SDK's InitCallBack: only the members its callers use
package com.kwad.components.offline.api;

public class InitCallBack {
    public com.kwad.components.offline.api.Config getConfig() {
        return null;
    }
    public Object getInitStartTime() {
        return null;
    }
    public Object getThreadPoolCoreSize() {
        return null;
    }
    public void onError(int a0) {
    }
    public void onSuccess(boolean a0) {
    }
    public com.kwad.components.offline.api.InitCallBack setOfflineLoadTime(long a0) {
        return this;
    }
}
