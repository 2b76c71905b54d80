// stand-in for the ad SDK's VideoCacheProxy: only the members its callers use
package com.kwad.sdk.core.videocache;

public class VideoCacheProxy {
    public boolean isCached(String a0) {
        return false;
    }
}
