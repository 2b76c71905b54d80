/*
 * Starts a JDK HttpServer on a free loopback port and runs real calls from the network layer
 * against it. Client interceptors must see a request before it is sent, and status codes, headers
 * and bodies must come back intact. A single Call must not execute twice. The server echoes the
 * X-Step request header in its body, always adds the header X-Kind: test, and answers 404 for
 * paths ending in "missing", otherwise 200.
 */
package com.bytedance.sdk.component.network.impl.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.bytedance.sdk.component.network.core.BaseCallFactory;
import com.bytedance.sdk.component.network.core.Call;
import com.bytedance.sdk.component.network.core.Request;
import com.bytedance.sdk.component.network.core.RequestBody;
import com.bytedance.sdk.component.network.core.Response;
import com.bytedance.sdk.component.network.impl.NetworkConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RealCallTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("got:" + exchange.getRequestHeaders().getFirst("X-Step")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Kind", "test");
            // The second argument is the exact body length, so a fixed Content-Length is sent.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("missing") ? 404 : 200, body.length);
            // Closing the response body stream ends the exchange; without it the client would wait
            // for more data.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The base URL is built from the port actually bound, since the port is only known after
        // create.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // Stopping with no delay frees the port before the next test starts its own server.
        server.stop(0);
    }

    /**
     * Builds a GET with one X-Step header and an empty body; the header value is what the server
     * echoes back.
     */
    private static Request get(String url, String step) {
        Map<String, List<String>> headers = new HashMap<>();
        headers.put("X-Step", Collections.singletonList(step));
        return new Request("GET", url, headers, new RequestBody());
    }

    @Test
    public void executeRunsTheClientsInterceptorsThenSendsOverHttpUrlConnection() throws Exception {
        BaseCallFactory.Builder builder = new BaseCallFactory.Builder();
        final String[] seen = new String[1];
        // The interceptor records the encoded path and passes the request on unchanged; the
        // request is sent only through chain.proceed.
        builder.interceptors.add(chain -> {
            seen[0] = chain.request().httpUrl().encodedPath();
            return chain.proceed(chain.request());
        });
        BaseCallFactory client = NetworkConfig.newCall(builder);

        Response ok = client.newCall(get(base + "/data", "one")).execute();
        assertEquals("/data", seen[0]);
        assertEquals(200, ok.code());
        assertTrue(ok.isSuccessful());
        assertEquals("test", ok.header("X-Kind"));
        // The two-argument header lookup returns the given fallback when the response lacks that
        // header.
        assertEquals("fallback", ok.header("X-None", "fallback"));
        assertTrue(ok.body().string().startsWith("got:one"));

        // A 404 comes back as an ordinary Response rather than an exception, with isSuccessful
        // false.
        Response missing = client.newCall(get(base + "/missing", "two")).execute();
        assertEquals(404, missing.code());
        assertTrue(!missing.isSuccessful());
    }

    @Test
    public void aCallRunsOnlyOnce() throws Exception {
        Call call = NetworkConfig.newCall(new BaseCallFactory.Builder()).newCall(get(base + "/data", "x"));
        call.execute();
        try {
            // A second execute on the same Call throws IllegalStateException, so reaching fail
            // means the guard is missing.
            call.execute();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
