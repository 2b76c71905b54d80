/*
 * Runs a local HTTP server and drives BinaryRequest against it through the OkHttp-backed call
 * factory. The tests check that request headers reach the server, that the response code, body and
 * headers come back intact, that a 404 makes requestSync answer null, and that a body sent without
 * a declared length is still read in full. The server starts before every test and stops after it,
 * and each test builds its own requests.
 */
package com.bytedance.sdk.component.cache3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bytedance.sdk.component.httpclient.core.BaseCallFactory;
import com.bytedance.sdk.component.network.HttpResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class BinaryRequestTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back when building
        // base.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Echoing the X-Req header into the body lets each test prove its header was sent, for
            // example header r1 gives body bin:r1.
            byte[] body = ("bin:" + exchange.getRequestHeaders().getFirst("X-Req")).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("X-Kind", "test");
            String path = exchange.getRequestURI().getPath();
            // Paths ending in missing get 404. A length of 0 tells the server to use chunked
            // transfer with no Content-Length, which is how the chunked path sends a body of
            // unknown length.
            exchange.sendResponseHeaders(path.endsWith("missing") ? 404 : 200, path.endsWith("chunked") ? 0 : body.length);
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
    public void syncLoadSendsTheHeadersAndKeepsTheWholeBodyAndAFailedStatusGivesNothing() {
        BinaryRequest request = new BinaryRequest(new BaseCallFactory(new OkHttpClient()));
        request.setUrl(base + "/file.bin");
        request.addHeader("X-Req", "r1");

        HttpResponse response = request.execute();

        assertEquals(200, response.code());
        assertArrayEquals("bin:r1".getBytes(StandardCharsets.UTF_8), response.getBodyBytes());
        assertEquals(true, response.headers().containsValue("test"));

        BinaryRequest missing = new BinaryRequest(new BaseCallFactory(new OkHttpClient()));
        missing.setUrl(base + "/missing");
        // The 404 is expected to make requestSync answer null rather than a response carrying the
        // error code.
        assertNull(missing.requestSync());
    }

    @Test
    public void aBodyOfUnknownLengthIsKept() {
        BinaryRequest request = new BinaryRequest(new BaseCallFactory(new OkHttpClient()));
        request.setUrl(base + "/chunked");
        request.addHeader("X-Req", "r2");

        assertArrayEquals("bin:r2".getBytes(StandardCharsets.UTF_8), request.requestSync().getBodyBytes());
    }
}
