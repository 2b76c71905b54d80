// Stand-in for the ad SDK's ResourceCache: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.device2;

import java.util.List;

public class ResourceCache {
    private static final ResourceCache INSTANCE = new ResourceCache();
    private Object listener;
    public Object findMatchingItems(String p0) { return null; }
    public static com.bytedance.sdk.openadsdk.core.device2.ResourceCache getInstance() { return INSTANCE; }
    public void setListener(Object p0) { this.listener = p0; }
    public Object syncBundles(List p0, Object p1) { return null; }
    public static class ResourceStats {
        private Object hitCount;
        private Object missCount;
        private Object path2;
        public Object getHitCount() { return hitCount; }
        public Object getMissCount() { return missCount; }
        public Object getPath2() { return path2; }
    }
}
