// Stand-in for the analytics SDK's endpoint settings (com.bytedance.embedapplog.util.RequestConfig), built with RequestConfigBuilder.
package com.bytedance.embedapplog.util;

public class RequestConfig {
    public String host;
    public String[] hosts = new String[0];
    public String path;
    public String[] paths = new String[0];
    public String method;
    public String query;

    public static class RequestConfigBuilder {
        private final RequestConfig config = new RequestConfig();

        public RequestConfigBuilder setHost(String v) { config.host = v; return this; }
        public RequestConfigBuilder setHosts(String[] v) { config.hosts = v; return this; }
        public RequestConfigBuilder setPath(String v) { config.path = v; return this; }
        public RequestConfigBuilder setPaths(String[] v) { config.paths = v; return this; }
        public RequestConfigBuilder setMethod(String v) { config.method = v; return this; }
        public RequestConfigBuilder setQuery(String v) { config.query = v; return this; }
        public RequestConfig build() { return config; }
    }
}
