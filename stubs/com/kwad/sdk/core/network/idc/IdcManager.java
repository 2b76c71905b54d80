// stand-in for the ad SDK's IdcManager: only the members its callers use
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    private static com.kwad.sdk.core.network.idc.IdcManager sInstance;
    public static synchronized com.kwad.sdk.core.network.idc.IdcManager getInstance() {
        if (sInstance == null) {
            sInstance = new com.kwad.sdk.core.network.idc.IdcManager();
        }
        return sInstance;
    }
    // one host only here: a url resolves to itself
    public String resolveUrl(String a0) {
        return a0;
    }
}
