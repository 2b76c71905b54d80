/*
 * Sends API requests to a local HTTP server that echoes the method, the X-Req header and the body,
 * and always adds an X-Kind header. Paths ending in "fail" get status 500. The tests cover a JSON
 * post with a header, a form post to the failing path, and a request without a body. The request
 * without a body fails with a code the client sets itself instead of a server status.
 */
package com.bytedance.sdk.component.cache3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.s.vf.n;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream sent = new ByteArrayOutputStream();
            // The whole request body is read before replying so that the echo contains all of it.
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buf = new byte[1024];
                for (int r; (r = in.read(buf)) != -1; ) {
                    sent.write(buf, 0, r);
                }
            }
            // A missing header echoes as "null" through string concatenation, and the form case
            // relies on that.
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Req") + " " + sent)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Kind", "api");
            // The content length is taken from the echo, and paths ending in fail get 500 so that
            // the failure path still carries a real body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().endsWith("fail") ? 500 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void postsTheBodyWithTheRequestHeadersAndReadsTheAnswer() throws Exception {
        ApiRequest request = new ApiRequest(new n(new OkHttpClient()));
        request.setUrl(base + "/api");
        request.addHeader("X-Req", "r1");
        request.setJsonBody(new JSONObject().put("k", 1));
        HttpResponse response = request.execute();
        assertTrue(response.isSuccess());
        assertEquals(200, response.code());
        // Header names may come back in any case, so the name is matched ignoring case.
        assertTrue(response.headers().keySet().stream().anyMatch(k -> "X-Kind".equalsIgnoreCase(k)));
        // The request goes out as a POST with the header passed through and the body as compact
        // JSON.
        assertEquals("POST r1 {\"k\":1}", response.getBody());

        ApiRequest form = new ApiRequest(new n(new OkHttpClient()));
        form.setUrl(base + "/fail");
        // Form encoding writes the space as %20, and since no X-Req header is set the echo shows
        // "null".
        form.setFormBody(Collections.singletonMap("a", "b c"));
        HttpResponse failed = form.execute();
        // A 500 still comes back as a response with its body, only marked as not successful.
        assertFalse(failed.isSuccess());
        assertEquals(500, failed.code());
        assertEquals("POST null a=b%20c", failed.getBody());
    }

    @Test
    public void withoutABodyNothingIsSent() {
        ApiRequest request = new ApiRequest(new n(new OkHttpClient()));
        request.setUrl(base + "/api");
        HttpResponse response = request.execute();
        assertFalse(response.isSuccess());
        // 5000 is not an HTTP status; without a body the request reports this code of its own.
        assertEquals(5000, response.code());
    }
}
