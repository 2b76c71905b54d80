/*
 * Sends a real request through HttpRequests.request to a JDK HttpServer on the loopback interface
 * and checks that status 200 comes back. Port 0 lets the system pick a free port, which is read
 * back with getAddress. stop(0) in finally shuts the server even when the request or the assertion
 * fails.
 */
package com.kwad.sdk.core.network.http;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.network.HttpResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {
    @Test
    public void requestWithTheDefaultHeadersReachesTheServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "ok".getBytes(StandardCharsets.UTF_8);
            // The exact body length is declared before writing, and closing the stream in
            // try-with-resources ends the exchange so the client's read can finish.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            HttpResponse response = HttpRequests.request("http://127.0.0.1:" + server.getAddress().getPort() + "/",
                    null, false, true);
            assertEquals(200, response.code);
        } finally {
            server.stop(0);
        }
    }
}
