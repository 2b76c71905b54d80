// stand-in for the ad SDK's VideoPreCacher: only the members its callers use
package com.kwad.components.ad.banner.cache;

public class VideoPreCacher {
    public static void preCache(com.kwad.sdk.core.response.model.AdTemplate a0, com.kwad.sdk.core.response.model.AdVideoPreCacheConfig a1, com.kwad.components.ad.banner.cache.PreCacheListener a2) {
    }
}
