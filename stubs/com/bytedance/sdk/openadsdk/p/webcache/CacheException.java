// Stand-in for the ad SDK's CacheException: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.p.webcache;

public class CacheException extends Exception {
    public CacheException(boolean p0) {}
    public CacheException(boolean p0, boolean p1, int p2) {}
    public CacheException(boolean p0, int p1) {}
    public boolean success;
}
