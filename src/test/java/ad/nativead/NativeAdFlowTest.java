/*
 * Tests NativeAd click handling and NativeAdLoader loading end to end. A loopback server answers
 * /apiNative/v3 with a one-ad native list, using the status field so a test can turn later replies
 * into errors. Its base URL and app id are placed in NativeBridge.settings. The click test sets an
 * ad's fields directly and reads the activities the click starts. The load test runs the loader
 * twice and depends on the first answer being cached when the second request fails.
 */
package ad.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.client.NativeBridge;
import com.qapp.appunion.sdk.newapi.VigameApiActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import app.ad.api.common.AdCache;

@RunWith(RobolectricTestRunner.class)
public class NativeAdFlowTest {
    private HttpServer server;
    private Application app;
    private String base;
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apiNative/v3", exchange -> {
            // base is read when a request arrives, not when the handler is created, so the ad's
            // show, click and image URLs point at this server.
            byte[] body = ("{\"code\":200,\"message\":\"success\",\"data\":{\"nativeList\":[{\"id\":\"a1\","
                    + "\"adShow\":\"" + base + "/show\",\"adClick\":\"" + base + "/click\",\"title\":\"Lemon\","
                    + "\"desc\":\"Fresh\",\"icon\":\"none\",\"img\":\"" + base + "/i.png\",\"video\":\"\",\"logo\":\"\","
                    + "\"package\":\"com.example.lemon\",\"renderType\":\"banner\","
                    + "\"open\":{\"type\":\"url\",\"url\":\"https://example.com/lemon\",\"param\":\"\"}}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/v.mp4", exchange -> {
            byte[] body = "video-bytes".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        NativeBridge.settings.put("c", base);
        NativeBridge.settings.put("appid", "7");
    }

    @After
    public void stopServer() {
        server.stop(0);
        NativeBridge.settings.clear();
    }

    @Test
    public void clickOpensTheMarketOrTheWebPage() {
        NativeAd market = new NativeAd(app);
        // needReport is turned off so the test checks only the activity the click starts.
        market.needReport = false;
        market.type = NativeAdLoader.Ad_Click_Type_Market;
        market.openUrl = "com.example.lemon";
        // For a market-type ad, openUrl is the package id and extraData is the package the intent
        // is aimed at, as the assertions below check.
        market.extraData = "com.android.vending";
        market.customClickAd();
        Intent toMarket = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.example.lemon", toMarket.getDataString());
        assertEquals("com.android.vending", toMarket.getPackage());

        NativeAd web = new NativeAd(app);
        web.needReport = false;
        web.type = NativeAdLoader.Ad_Click_Type_Web;
        web.renderType = "banner";
        web.openUrl = "https://example.com/lemon";
        web.customClickAd();
        Intent toPage = shadowOf(app).getNextStartedActivity();
        // A web-type ad opens VigameApiActivity and loads its URL into a WebView placed as the
        // first child of AdCache.webContainer.
        assertEquals(VigameApiActivity.class.getName(), toPage.getComponent().getClassName());
        WebView page = (WebView) ((FrameLayout) AdCache.webContainer).getChildAt(0);
        assertNotNull(page);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("example.com/lemon"));
    }

    @Test
    public void anHttpFailureAfterAGoodAnswerIsServedFromTheCache() throws Exception {
        MMKV.initialize(app); // as the app's start (the sealed BaseApplication.onCreate) would
        assertEquals("Lemon", load().get(0).getTittle());
        // With the server now answering 500, the same title can only come from the answer cached
        // after the first load.
        status = 500;
        assertEquals("Lemon", load().get(0).getTittle());
    }

    @SuppressWarnings("unchecked")
    private List<NativeAd> load() throws Exception {
        Object[] got = new Object[1];
        new NativeAdLoader(app, "feed").loadAd(1, new NativeAdLoader.AdListCallback() {
            @Override
            public void loadSuccess(List<NativeAd> adList) {
                got[0] = adList;
            }

            @Override
            public void loadFailed(String msg) {
                got[0] = msg;
            }
        });
        // Sleeps before running the main looper's tasks so that work posted from the loader's
        // background thread has time to arrive. The loop ends on a result or after 30 seconds.
        long end = System.currentTimeMillis() + 30000;
        while (got[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
        // One more drain after the result runs any tasks queued behind the callback before the
        // test continues.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // Assumes success: on failure got[0] is the message String, so the cast throws and the
        // test fails.
        return (List<NativeAd>) got[0];
    }
}
