// Stand-in for the ad SDK's ResourceCache: the web page resource bundles kept on the device. Their download comes from the ad network,
// which is not rebuilt: nothing is kept, so no request matches and responses pass unchanged.
package com.bytedance.sdk.openadsdk.core.device2;

import java.util.List;

public class ResourceCache {
    private static final ResourceCache INSTANCE = new ResourceCache();
    private Object listener;
    public List<com.bytedance.sdk.openadsdk.core.config.ResourceManager.Resource> findMatchingItems(String p0) { return new java.util.ArrayList<>(); }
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
    public android.webkit.WebResourceResponse interceptRequest(android.webkit.WebResourceResponse response, String url,
            List<com.bytedance.sdk.openadsdk.core.config.ResourceManager.Resource> matches, java.util.Map<String, ResourceStats> stats) {
        return response;
    }
}
