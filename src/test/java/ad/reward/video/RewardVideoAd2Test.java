/*
 * Tests RewardVideoAd2 loading, its screen-state receiver and its closing. Each test gets a
 * loopback server whose /apiNative/v3 reply is built at request time from the renderType, video
 * and logo fields, so a test sets them before loading. /v.mp4 serves five bytes. The load tests
 * drive the main looper while polling. The receiver and close tests build an Activity and put the
 * ad's views and fields in place by hand instead of loading.
 */
package ad.reward.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.client.NativeBridge;
import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.MediaView;
import com.qapp.appunion.sdk.newapi.VigameCountDownView;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import ad.nativead.Downloader;
import ad.nativead.NativeAd;
import ad.nativead.NativeAdLoader;
import app.core.media.jni.PreferenceStore;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAd2Test {
    private HttpServer server;
    private Application app;
    private String renderType = "banner";
    /**
     * Empty by default. The video test sets video and logo to URLs on this server, and the handler
     * reads them when a request arrives.
     */
    private String video = "";
    private String logo = "";

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apiNative/v3", exchange -> {
            byte[] body = ("{\"code\":200,\"message\":\"success\",\"data\":{\"nativeList\":[{\"id\":\"r1\","
                    + "\"adShow\":\"\",\"adClick\":\"\",\"title\":\"Lemon\",\"desc\":\"Fresh\",\"icon\":\"\",\"img\":\"\","
                    + "\"video\":\"" + video + "\",\"logo\":\"" + logo + "\",\"package\":\"com.example.lemon\","
                    + "\"renderType\":\"" + renderType + "\",\"open\":{\"type\":\"url\",\"url\":\"\",\"param\":\"\"}}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("video".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        NativeBridge.settings.put("c", "http://127.0.0.1:" + server.getAddress().getPort());
        NativeBridge.settings.put("appid", "7");
    }

    @After
    public void stopServer() {
        server.stop(0);
        NativeBridge.settings.clear();
    }

    @Test
    public void anAdThatIsNotAVideoIsRejected() throws Exception {
        String[] got = new String[1];
        new RewardVideoAd2(app, "reward").loadAd(new RewardVideoAd2.LoadListener() {
            @Override
            public void onAdLoaded() {
                got[0] = "loaded";
            }

            @Override
            public void onAdLoadFail(String msg) {
                got[0] = msg;
            }
        });
        long end = System.currentTimeMillis() + 30000;
        // one task at a time: the response's cache write after it needs MMKV, which this run does not initialize
        while (got[0] == null && System.currentTimeMillis() < end) {
            // runOneTask runs only the next queued task, so the loop can stop as soon as the
            // listener has its message, leaving later tasks unrun.
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else Thread.sleep(20);
        }
        // A banner ad is refused with this exact message.
        assertEquals("PlacementId is not reward video type", got[0]);
    }

    @Test
    public void aVideoAdIsDownloadedAndHandedToTheRewardVideo() throws Exception {
        MMKV.initialize(app); // as the app's start (the sealed BaseApplication.onCreate) would
        Downloader.videoDownloadCount = 0; // as at a process start: the host keeps statics between runs, not their files folder
        renderType = "video";
        // Both URLs use the host and port stored under "c". Only /v.mp4 is served, so the logo
        // request gets a 404.
        video = NativeBridge.settings.get("c") + "/v.mp4";
        logo = NativeBridge.settings.get("c") + "/logo.png"; // with a logo to load, the loader hands the ad on after its video only
        RewardVideoAd2 ad = new RewardVideoAd2(app, "reward");
        String[] failed = new String[1];
        ad.loadAd(new RewardVideoAd2.LoadListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdLoadFail(String msg) {
                failed[0] = msg;
            }
        });
        long end = System.currentTimeMillis() + 30000;
        // Ends when adData is set, a failure arrives, or 30 seconds pass.
        while (ad.adData == null && failed[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull(failed[0]);
        assertEquals("video", ad.adData.getRenderType());
        // The downloaded video's local path is stored under api_prefix, keyed by the video URL.
        assertTrue(new File(PreferenceStore.getString("api_prefix", video, "")).isFile());
    }

    @Test
    public void screenReceiverPausesWhenLockedAndResumesOnlyAShownVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoAd2 ad = new RewardVideoAd2(activity, "reward");
        // The views and receiver are created by hand so the receiver can be exercised without
        // showing an ad.
        ad.videoView = new IJKVideoView(activity);
        ad.countDownView = new VigameCountDownView(activity, null);
        ad.screenReceiver = ad.new ScreenReceiver();
        ad.registerScreenListener();
        ShadowVideoView video = shadowOf(ad.videoView);

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Screen off pauses the video.
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());

        // While the video view is not in the activity's layout, the restart broadcast leaves it
        // paused.
        activity.sendBroadcast(new Intent(ad.restartAction));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());

        // Once the view is in the layout, the user-present broadcast starts it again.
        activity.setContentView(ad.videoView);
        activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // After unregistering, screen-off no longer reaches the receiver, so the state stays
        // START.
        ad.unregisterScreenListener();
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void closingTheAdWhileItsAppDownloadsReleasesItsScreenReceiver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoAd2 ad = new RewardVideoAd2(activity, "reward");
        // adData with a MediaView lets showAd build its screen without a load.
        ad.adData = new NativeAd(activity);
        ad.adData.mediaView = new MediaView(activity);
        boolean[] closed = new boolean[1];
        ad.showAd(new RewardVideoAd2.AdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                closed[0] = true;
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoFinished() {
            }

            @Override
            public void onVideoShow() {
            }

            @Override
            public void onVideoError() {
            }
        });
        // showAd registers the screen receiver with the application, which getReceiversForIntent
        // confirms.
        BroadcastReceiver receiver = ad.screenReceiver;
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).contains(receiver));
        // The ad's download listener, through which the app download's progress arrives.
        NativeAdLoader.DownloadListener2 download = ad.adData.downLoadListener;

        // a progress update of the app's download is still on its way when the user closes the ad
        download.onDownloading(40, "");
        // Idling after the click runs the pending progress update and the close together. The
        // checks below expect onAdClose to have fired and the receiver to be gone.
        ad.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(closed[0]);
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).contains(receiver));
    }
}
