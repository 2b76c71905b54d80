// stand-in for the ad SDK's IdcManager: only the members its callers use
package com.kwad.sdk.core.network.idc;

public class IdcManager {
    public static Object getInstance() {
        return null;
    }
}
