/*
 * Tests AdRequester against a loopback HTTP server on a free port, whose base URL goes under the
 * "c" key of NativeBridge.settings before each test and is cleared after it. The server's handler
 * records the request's method and URI in seen. It answers a fixed JSON body with whatever status
 * the status field holds, so a test can change the outcome before calling. The request helper
 * posts one payload and then drives the main looper until a callback counts the latch down,
 * because results are delivered there.
 */
package ad.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import adsdk.ad.core.base.TaskExecutor;
import com.client.NativeBridge;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdRequesterTest {
    private HttpServer server;
    /**
     * seen[0] holds the HTTP method and seen[1] the path with its query. Both stay null until a
     * request reaches the server, which the no-network test relies on.
     */
    private final String[] seen = new String[2];
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back from getAddress to build the
        // base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestMethod();
            seen[1] = exchange.getRequestURI().toString();
            byte[] body = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        NativeBridge.settings.put("c", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        NativeBridge.settings.clear();
    }

    private static String request() throws InterruptedException {
        CountDownLatch posted = new CountDownLatch(1);
        String[] result = new String[1];
        AdRequester.getInstance().requestData(ApplicationProvider.getApplicationContext(), "eyJhIjoxfQ==",
                new AdRequester.ResultListener() {
                    @Override
                    public void onFail(String message) {
                        result[0] = "fail:" + message;
                        posted.countDown();
                    }

                    @Override
                    public void onSuccess(String body) {
                        result[0] = body;
                        posted.countDown();
                    }
                });
        // Polls for up to 30 seconds. Idling the main looper runs callbacks posted to it, and the
        // short await returns as soon as one of them counts down. On timeout result[0] is still
        // null.
        long end = System.currentTimeMillis() + 30000;
        while (posted.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            posted.await(20, TimeUnit.MILLISECONDS);
        }
        return result[0];
    }

    @Test
    public void postsToTheConfiguredServerAndDeliversTheBodyOnTheHandler() throws Exception {
        assertEquals("{\"code\":200}", request());
        assertEquals("POST", seen[0]);
        // The payload is appended unchanged to /apiNative/v3 as the value query parameter.
        assertEquals("/apiNative/v3?value=eyJhIjoxfQ==", seen[1]);
    }

    @Test
    public void aServerErrorOrNoServerEndsInOnFail() throws Exception {
        status = 500;
        // A 500 reply gives the fixed no-response failure. Once the server is stopped, the
        // connection error reaches onFail as a message prefix followed by the error text.
        assertEquals("fail:请求数据失败,网络无响应", request());
        server.stop(0);
        assertTrue(request().startsWith("fail:请求数据失败,msg="));
    }

    @Test
    public void withoutANetworkOnlyTheFailureArrivesAndNothingIsSent() throws Exception {
        shadowOf(ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("fail:网络不可用", request());
        // Waits for an empty task on the requestData executor to finish before asserting that the
        // server received no request at all.
        TaskExecutor.obtain("requestData").submit(() -> { }).get();
        assertNull(seen[0]);
    }
}
