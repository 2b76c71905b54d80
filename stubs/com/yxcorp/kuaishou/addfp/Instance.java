// stand-in for the device-fingerprint SDK's instance: no fingerprint service here, requests answer failure
package com.yxcorp.kuaishou.addfp;

public class Instance {
    private String egid;

    public void getEGidByCallback(android.content.Context context, boolean forceRefresh, ResponseDfpCallback callback) {
        if (callback != null) {
            callback.onFailed(-1, "device fingerprint service unavailable");
        }
    }

    public void setEgid(android.content.Context context, String egid) {
        this.egid = egid;
    }
}
