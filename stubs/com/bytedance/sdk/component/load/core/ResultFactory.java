/* Stand-in for the ad SDK image loader's result maker: the loaded value with its request, headers and cache origin. */
package com.bytedance.sdk.component.load.core;

import java.util.Map;

public class ResultFactory {
    /** What a successful load hands its caller. */
    public static class Result {
        private final String url;
        private final Object data;
        private final Map<String, String> headers;
        private final boolean fromCache;

        Result(String url, Object data, Map<String, String> headers, boolean fromCache) {
            this.url = url;
            this.data = data;
            this.headers = headers;
            this.fromCache = fromCache;
        }

        public String getUrl() { return url; }
        public Object getData() { return data; }
        public Map<String, String> getHeaders() { return headers; }
        public boolean isFromCache() { return fromCache; }
    }

    public Result create(Request request, Object data, Map<String, String> headers, boolean fromCache) {
        return new Result(request.getUrl(), data, headers, fromCache);
    }
}
