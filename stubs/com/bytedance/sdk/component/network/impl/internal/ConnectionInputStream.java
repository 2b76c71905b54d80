// Stand-in for the ad SDK's own HTTP client layer: a response stream that lets the connection go when it is closed.
package com.bytedance.sdk.component.network.impl.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectionInputStream extends FilterInputStream {
    private final HttpURLConnection connection;

    public ConnectionInputStream(InputStream in, HttpURLConnection connection) {
        super(in);
        this.connection = connection;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            connection.disconnect();
        }
    }
}
