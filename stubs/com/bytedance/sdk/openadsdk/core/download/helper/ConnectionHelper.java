// Stand-in for the ad SDK's ConnectionHelper (the downloader's HTTP connection): no network here, so no connection is opened.
package com.bytedance.sdk.openadsdk.core.download.helper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class ConnectionHelper {
    public static ConnectionInfo fetch(String url, List<?> headers) {
        return null;
    }

    public static class ConnectionInfo {
        public InputStream inputStream;
        public Map<String, String> headers;
        public int statusCode;
        public HttpURLConnection connection;
    }
}
