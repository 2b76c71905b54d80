/* Stand-in for the ad SDK network component's connection pool of the HTTP client (OkHttp's pool). */
package com.bytedance.sdk.component.network.request;

import okhttp3.OkHttpClient;

public class HttpConnectionPool implements ConnectionPool {
    private final okhttp3.ConnectionPool pool;

    public HttpConnectionPool(OkHttpClient client) {
        this.pool = client.connectionPool();
    }

    public okhttp3.ConnectionPool getPool() { return pool; }
}
