// stand-in for the ad SDK's PreCacheListener: only the members its callers use
package com.kwad.components.ad.banner.cache;

public class PreCacheListener {
    public void onCacheFailed() {
    }
    public void onCached() {
    }
}
