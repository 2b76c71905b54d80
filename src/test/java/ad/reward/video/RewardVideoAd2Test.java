package ad.reward.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.client.NativeBridge;
import com.qapp.appunion.sdk.newapi.IJKVideoView;
import com.qapp.appunion.sdk.newapi.VigameCountDownView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAd2Test {
    private HttpServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apiNative/v3", exchange -> {
            byte[] body = ("{\"code\":200,\"message\":\"success\",\"data\":{\"nativeList\":[{\"id\":\"r1\","
                    + "\"adShow\":\"\",\"adClick\":\"\",\"title\":\"Lemon\",\"desc\":\"Fresh\",\"icon\":\"\",\"img\":\"\","
                    + "\"video\":\"\",\"logo\":\"\",\"package\":\"com.example.lemon\","
                    + "\"renderType\":\"banner\",\"open\":{\"type\":\"url\",\"url\":\"\",\"param\":\"\"}}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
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
        // one task at a time: the response's cache write after it needs MMKV's native library
        while (got[0] == null && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) shadowOf(Looper.getMainLooper()).runOneTask();
            else Thread.sleep(20);
        }
        assertEquals("PlacementId is not reward video type", got[0]);
    }

    @Test
    public void screenReceiverPausesWhenLockedAndResumesOnlyAShownVideo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoAd2 ad = new RewardVideoAd2(activity, "reward");
        ad.videoView = new IJKVideoView(activity);
        ad.countDownView = new VigameCountDownView(activity, null);
        ad.screenReceiver = ad.new ScreenReceiver();
        ad.registerScreenListener();
        ShadowVideoView video = shadowOf(ad.videoView);

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());

        activity.sendBroadcast(new Intent(ad.restartAction));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());

        activity.setContentView(ad.videoView);
        activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        ad.unregisterScreenListener();
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
