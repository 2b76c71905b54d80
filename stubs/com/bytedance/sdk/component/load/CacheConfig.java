/* Stand-in for the ad SDK image loader's cache switches of one load: which caches it reads and writes. */
package com.bytedance.sdk.component.load;

public class CacheConfig {
    private final boolean bitmapCache;
    private final boolean diskCache;
    private final boolean byteCache;
    private final boolean allCaches;
    private final boolean writeBack;
    private final boolean bitmapProviders;

    public CacheConfig(boolean bitmapCache, boolean diskCache, boolean byteCache, boolean allCaches, boolean writeBack,
                       boolean bitmapProviders) {
        this.bitmapCache = bitmapCache;
        this.diskCache = diskCache;
        this.byteCache = byteCache;
        this.allCaches = allCaches;
        this.writeBack = writeBack;
        this.bitmapProviders = bitmapProviders;
    }

    public boolean isBitmapCacheEnabled() { return bitmapCache; }
    public boolean isDiskCacheEnabled() { return diskCache; }
    public boolean isByteCacheEnabled() { return byteCache; }
    public boolean isAllCachesEnabled() { return allCaches; }
    public boolean isWriteBackEnabled() { return writeBack; }
    public boolean useBitmapProviders() { return bitmapProviders; }
}
