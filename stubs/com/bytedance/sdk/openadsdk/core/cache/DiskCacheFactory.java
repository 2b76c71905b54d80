// Stand-in for the ad SDK's DiskCacheFactory: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.cache;

public class DiskCacheFactory {
    public static Create create(String p0, Object p1) { return new Create(); }
}
