package ad.nativead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.client.NativeBridge;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdRequesterTest {
    @Test
    public void postsToTheConfiguredServerAndDeliversTheBodyOnTheHandler() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] seen = new String[2];
        server.createContext("/", exchange -> {
            seen[0] = exchange.getRequestMethod();
            seen[1] = exchange.getRequestURI().toString();
            byte[] body = "{\"code\":200}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            NativeBridge.settings.put("c", "http://127.0.0.1:" + server.getAddress().getPort());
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
            long end = System.currentTimeMillis() + 10000;
            while (posted.getCount() > 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                posted.await(20, TimeUnit.MILLISECONDS);
            }
            assertEquals("{\"code\":200}", result[0]);
            assertEquals("POST", seen[0]);
            assertEquals("/apiNative/v3?value=eyJhIjoxfQ==", seen[1]);
        } finally {
            server.stop(0);
            NativeBridge.settings.clear();
        }
    }
}
