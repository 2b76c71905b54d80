/* Stand-in for the ad SDK network component's request: address, method, headers, body, tag and cache switch. */
package com.bytedance.sdk.component.network.request;

import java.util.List;
import java.util.Map;

public class NetRequest {
    /** A value that goes with the request. */
    public static class Tag {
        private final Object value;

        public Tag(Object value) { this.value = value; }

        public Object value() { return value; }
    }

    /** Whether the answer may come from a cache. */
    public static class CacheConfig {
        public boolean noCache;

        public CacheConfig(boolean noCache) { this.noCache = noCache; }
    }

    private final String url;
    private final String method;
    private final Map<String, List<String>> headers;
    private final NetRequestBody body;
    private final Tag tag;
    private final CacheConfig cacheConfig;

    public NetRequest(String url, String method, Map<String, List<String>> headers, NetRequestBody body, Tag tag, CacheConfig cacheConfig) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.tag = tag;
        this.cacheConfig = cacheConfig;
    }

    public String getUrl() { return url; }
    public String getMethod() { return method; }
    public Map<String, List<String>> getHeaders() { return headers; }
    public NetRequestBody getBody() { return body; }
    public Tag getTag() { return tag; }
    public CacheConfig getCacheConfig() { return cacheConfig; }
}
