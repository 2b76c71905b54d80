// stand-in for the ad SDK's TertiaryCacheHandler: only the members its callers use
package com.kwad.components.core.cache;

public class TertiaryCacheHandler extends com.kwad.components.core.cache.CacheHandler {
}
