// stand-in for the ad SDK's SecondaryCacheHandler: only the members its callers use
package com.kwad.components.core.cache;

public class SecondaryCacheHandler extends com.kwad.components.core.cache.CacheHandler {
}
