/*
 * Runs an InterstitialVideoAd through a full load and show against a local HttpServer. The ad API
 * path returns one plaqueVideo native ad, and its video URL serves five bytes. The ad is reported
 * loaded only after the downloaded file has been set on the video view and that view's prepared
 * listener has fired. Showing the ad registers a receiver for its destroy action. Completing the
 * video and clicking close then calls onAdClose and unregisters that receiver.
 * NativeBridge.settings supplies the server base and app id, and it is cleared after each test
 * when the server is stopped.
 */
package app.ads.interstitial.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.client.NativeBridge;
import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ad.nativead.Downloader;
import app.core.media.jni.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class InterstitialVideoAdTest {
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
        NativeBridge.settings.clear();
    }

    @Test
    public void aPlaqueVideoAdIsLoadedOnceItsDownloadedVideoIsPrepared() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        MMKV.initialize(app); // as the app's start (the sealed BaseApplication.onCreate) would
        Downloader.videoDownloadCount = 0; // as at a process start: the host keeps statics between runs, not their files folder
        // Port 0 lets the system choose a free port.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // getAddress reports the port actually bound, so base points at this server.
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        String video = base + "/v.mp4";
        server.createContext("/apiNative/v3", exchange -> {
            // One native ad with empty show and click links, a video URL on this server and
            // renderType plaqueVideo.
            byte[] body = ("{\"code\":200,\"message\":\"success\",\"data\":{\"nativeList\":[{\"id\":\"p1\",\"adShow\":\"\","
                    + "\"adClick\":\"\",\"title\":\"Lemon\",\"desc\":\"Fresh\",\"icon\":\"\",\"img\":\"\",\"video\":\"" + video
                    + "\",\"logo\":\"" + base + "/logo.png\",\"package\":\"com.example.lemon\",\"renderType\":\"plaqueVideo\","
                    + "\"open\":{\"type\":\"url\",\"url\":\"\",\"param\":\"\"}}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/v.mp4", exchange -> {
            // The content length of 5 matches the five bytes written as the body.
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("video".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        // The ad code reads the server base under c and the app id under appid from these
        // settings.
        NativeBridge.settings.put("c", base);
        NativeBridge.settings.put("appid", "7");

        // the interstitial video ad under the name NativeAdBridge and its listeners use
        InterstitialVideoAd ad = new InterstitialVideoAd(app, "plaque");
        String[] failed = new String[1];
        boolean[] loaded = new boolean[1];
        ad.loadAd(new InterstitialVideoAd.AdLoadListener() {
            @Override
            public void onAdLoaded() {
                loaded[0] = true;
            }

            @Override
            public void onAdLoadFail(String msg) {
                failed[0] = msg;
            }
        });
        // The download finishes outside this loop. The test idles the main looper to run posted
        // callbacks and sleeps between passes until the ad is set, a failure is reported, or 30
        // seconds pass.
        long end = System.currentTimeMillis() + 30000;
        // with a logo to load, the loader hands the ad on after its video only
        while (ad.ad == null && failed[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(failed[0]);
        assertEquals("plaqueVideo", ad.ad.getRenderType());
        // The path of the downloaded file is kept in PreferenceStore under the video URL.
        String stored = PreferenceStore.getString("api_prefix", video, "");
        // The file holds exactly the body the server sent.
        assertEquals("video", new String(Files.readAllBytes(new File(stored).toPath()), StandardCharsets.UTF_8));
        IJKVideoView videoView = ad.ad.getMediaView().videoView;
        ShadowVideoView player = shadowOf(videoView);
        assertEquals(stored, player.getVideoPath());
        // A downloaded file set on the view is not enough: loaded stays false until the player is
        // prepared.
        assertFalse(loaded[0]);

        // Firing the prepared listener by hand plays the part of the player becoming ready, and
        // that is what triggers onAdLoaded.
        player.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(loaded[0]);

        // shown, a video shorter than the five-second countdown ends first; its close button then closes the ad
        boolean[] closed = new boolean[1];
        ad.showInterstitial(new InterstitialVideoAd.AdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
                closed[0] = true;
            }

            @Override
            public void onAdError() {
            }

            @Override
            public void onAdClicked() {
            }
        });
        // Showing the ad registers a receiver for destroyAction on the application.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(ad.destroyAction)));
        player.getOnCompletionListener().onCompletion(new MediaPlayer());
        ad.closeView.performClick();
        assertTrue(closed[0]);
        // Closing the ad unregisters the receiver, so nothing is left listening for the destroy
        // action.
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(ad.destroyAction)));
    }
}
