/* Stand-in for the ad SDK image loader's cache keys: one per address for stored bytes, one per address and size for bitmaps. */
package com.bytedance.sdk.component.load;

public interface CacheKeyGenerator {
    String getUrlKey(ImageSpec spec);

    String getFullKey(ImageSpec spec);
}
