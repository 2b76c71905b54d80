// stand-in for the ad SDK's PrimaryCacheHandler: only the members its callers use
package com.kwad.components.core.cache;

public class PrimaryCacheHandler extends com.kwad.components.core.cache.CacheHandler {
}
