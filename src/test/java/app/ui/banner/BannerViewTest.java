/*
 * Serves a fixed native-ad JSON reply from a local HTTP server and checks that BannerView fills
 * its own views from it. It also checks that BannerLoadCallback rejects an ad whose render type is
 * not banner. The server's base address and an app id go into NativeBridge.settings, and both the
 * server and the settings are cleaned up afterwards.
 */
package app.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.client.NativeBridge;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import ad.nativead.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class BannerViewTest {
    @Test
    public void fillsTheBannerFromABannerAdAndRefusesOtherTypes() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apiNative/v3", exchange -> {
            // One ad with renderType banner; its title and desc are what the banner's text views
            // must show.
            byte[] body = ("{\"code\":200,\"message\":\"success\",\"data\":{\"nativeList\":[{\"id\":\"a1\","
                    + "\"adShow\":\"\",\"adClick\":\"\",\"title\":\"Lemon\",\"desc\":\"Fresh\",\"icon\":\"none\","
                    + "\"img\":\"\",\"video\":\"\",\"logo\":\"\",\"package\":\"com.example.lemon\",\"renderType\":\"banner\",\"open\":{\"type\":\"url\",\"url\":\"https://example.com\",\"param\":\"\"}}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            // The exact length is sent up front, so the whole body is written before the exchange
            // is closed.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The loader takes its base address from the c entry, pointed here at the local
            // server.
            NativeBridge.settings.put("c", "http://127.0.0.1:" + server.getAddress().getPort());
            NativeBridge.settings.put("appid", "7");
            Context context = ApplicationProvider.getApplicationContext();

            BannerView banner = new BannerView(context, "p1");
            Object[] result = load(banner);
            // A successful load hands back the banner's root view itself.
            assertSame(banner.rootView, result[0]);
            assertEquals("Lemon", banner.titleView.getText().toString());
            assertEquals("Fresh", banner.descView.getText().toString());
            // The tag view stays hidden for this ad.
            assertEquals(View.GONE, banner.tagView.getVisibility());

            NativeAd plaque = new NativeAd(context);
            // A different render type, passed straight to loadSuccess, so no network request is
            // involved.
            plaque.renderType = "plaque";
            Object[] refused = new Object[1];
            new BannerLoadCallback(new BannerView(context, "p1"), callback(refused))
                    .loadSuccess(Collections.singletonList(plaque));
            // The refusal reaches onBannerLoadFail with this exact message.
            assertEquals("PlacementId is not banner type", refused[0]);
        } finally {
            // Stopping the server and clearing the settings keeps both from leaking into other
            // tests.
            server.stop(0);
            NativeBridge.settings.clear();
        }
    }

    /**
     * Starts the load and pumps the paused main looper until the callback fills the slot or 30
     * seconds pass. A null slot on return means the load never answered.
     */
    private static Object[] load(BannerView banner) throws InterruptedException {
        Object[] result = new Object[1];
        banner.loadAd(callback(result));
        long end = System.currentTimeMillis() + 30000;
        // one task at a time: the response's cache write after it needs MMKV, which this run does not initialize
        while (result[0] == null && System.currentTimeMillis() < end) {
            // When nothing is due, sleep 20 ms so the server thread has time to reply.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else Thread.sleep(20);
        }
        return result;
    }

    /**
     * Records the loaded view or the failure message in the first slot. Show, click and close
     * events are ignored.
     */
    private static BannerView.BannerCallback callback(Object[] result) {
        return new BannerView.BannerCallback() {
            @Override public void onBannerShow() {}
            @Override public void onBannerClicked() {}
            @Override public void onBannerClose() {}
            @Override public void onBannerLoaded(View view) { result[0] = view; }
            @Override public void onBannerLoadFail(String message) { result[0] = message; }
        };
    }
}
