/*
 * Robolectric tests for the glue between the ad SDK's callbacks and the app's AdRequest objects.
 * Each test builds a request, drives one listener, manager or bidding helper by hand, then checks
 * the request's state, its error fields or the maps the managers keep loaded ads in. The bidding
 * tests fake SDK ads with dynamic proxies, and the SDK start test advances the main looper by a
 * second to reach a delayed step.
 */
package ad.express.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.SplashAd;
import com.article.content.controller.ArticleController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import com.app.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class BaiduGlueTest {
    @Before
    public void startApp() {
        // Each test starts with the ad manager singleton bound to the test application, which
        // later tests read back through getApplication.
        AdManager2.getInstance().init(ApplicationProvider.<Application>getApplicationContext());
        Robolectric.buildActivity(Activity.class).setup();
    }

    @Test
    public void splashWithNoAdFailsItsRequest() {
        SplashAdManager manager = new SplashAdManager();
        AdRequest request = new AdRequest(7, "splash-1", "baidu", "splash", false, 0);
        // The splash listener reports into the manager's current item, so the request is set there
        // before the load starts.
        manager.currentItem = request;
        new SplashAd(AdManager2.getInstance().getApplication(), "splash-1", manager.interactionListener).load();
        // The test expects the load to end in the SDK's no-ad answer, which the listener turns
        // into a failed request carrying that message.
        assertEquals(AdRequest.STATE_FAILED, request.getState());
        assertEquals(NativeResponse.NO_AD, request.getErrorMessage());
    }

    @Test
    public void interstitialWithNoAdIsDroppedAndFails() {
        ExpressAdManager manager = new ExpressAdManager();
        AdRequest request = new AdRequest(8, "inter-1", "baidu", "plaque", false, 0);
        manager.loadAd(request);
        // After the failed load the manager's map holds no ad under the request id 8, and the
        // request itself is failed.
        assertNull(manager.expressAds.get(8));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void fullScreenVideoWithNoAdIsDroppedAndFails() {
        FullScreenVideoAdManager manager = new FullScreenVideoAdManager();
        AdRequest request = new AdRequest(9, "video-1", "baidu", "video", true, 100);
        manager.loadAd(request);
        assertNull(manager.loadedAds.get(9));
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void nativeFeedWithNoAdFailsItsRequest() {
        AdRequest request = new AdRequest(10, "feed-1", "baidu", "msg", false, 0);
        // The no-ad code 403 reaches the request as the string "403", next to the SDK's message.
        new NativeFeedListener(new NativeAdCache(), request).onNoAd(403, NativeResponse.NO_AD, null);
        assertEquals(AdRequest.STATE_FAILED, request.getState());
        assertEquals("403", request.getErrorCode());
        assertEquals(NativeResponse.NO_AD, request.getErrorMessage());
    }

    @Test
    public void lostBidReportsTheExtraLossEntries() {
        LinkedHashMap<String, Object> won = BiddingHelper.buildAdParams("module", true, 3);
        LinkedHashMap<String, Object> lost = BiddingHelper.buildAdParams("module", false, 3);
        // A winning bid gives five entries and a losing one eight, three more; the fifth entry of
        // the winning map holds the last argument, 3.
        assertEquals(5, won.size());
        assertEquals(8, lost.size());
        assertEquals(3, won.values().toArray()[4]);
    }

    @Test
    public void aLostBidTellsTheAdTheLevelAboveItsOwnAndEveryFailedAdIsDropped() {
        List<LinkedHashMap<?, ?>> told = new ArrayList<>();
        // The fake ad records each map passed to biddingFail and reports "120" as its price level;
        // every other method returns null.
        ExpressResponse ad = (ExpressResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ExpressResponse.class}, (proxy, method, args) -> {
                    if (method.getName().equals("biddingFail")) {
                        told.add((LinkedHashMap<?, ?>) args[0]);
                    }
                    return method.getName().equals("getECPMLevel") ? "120" : null;
                });
        SparseArray<Object> loaded = new SparseArray<>();
        loaded.put(4, ad);
        loaded.put(5, ad);

        // Request 4 bids, with its fifth argument true, and request 5 does not; both have the fake
        // ad under their id in the loaded map.
        new BiddingHelper().handleBiddingFailure(loaded, new AdRequest(4, "feed-1", "baidu", "msg", true, 100));
        new BiddingHelper().handleBiddingFailure(loaded, new AdRequest(5, "feed-2", "baidu", "msg", false, 0));

        // Only the bidding request tells its ad of the loss, with the eight-entry loss map whose
        // fifth value is 121, the ad's level 120 plus one; both entries are removed from the map
        // either way.
        assertEquals(1, told.size());
        assertEquals(8, told.get(0).size());
        assertEquals(121, told.get(0).values().toArray()[4]);
        assertEquals(0, loaded.size());
    }

    @Test
    public void sdkStartsASecondAfterTheWeChatIdArrivesAndHearsSuccess() {
        String successTag = ad.text.codec.impl.cipher.TextDecoder.decode(new byte[]{}, 3);
        new SdkInitializer("sid-1").onResult("wx-1");
        // Right after the id arrives nothing is logged under the success tag; only once the main
        // looper has moved on one second does the delayed start run, log a warning ending with the
        // id under the app tag, and log success exactly once.
        assertTrue(ShadowLog.getLogsForTag(successTag).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowLog.getLogsForTag(AppConstants.TAG).stream()
                .anyMatch(item -> item.type == Log.WARN && item.msg.endsWith("wx-1")));
        assertEquals(1, ShadowLog.getLogsForTag(successTag).size());
    }

    /**
     * Builds a fake express ad whose only answer is the given price level string; every other
     * method returns null.
     */
    private static ExpressResponse expressAdWithLevel(String level) {
        return (ExpressResponse) Proxy.newProxyInstance(BaiduGlueTest.class.getClassLoader(),
                new Class<?>[]{ExpressResponse.class},
                (proxy, method, args) -> method.getName().equals("getECPMLevel") ? level : null);
    }

    @Test
    public void renderedBiddingExpressAdWithNoPriceLevelFailsItsRequest() {
        AdRequest request = new AdRequest(11, "feed-1", "baidu", "msg", true, 0);
        ArticleController controller = new ArticleController(AdManager2.getInstance().getApplication(), request);
        // A bidding request whose rendered ad reports an empty price level is failed on render
        // success instead of being shown.
        new ExpressInteractionCallback(new ExpressAdCallback(new ExpressAdHolder(), request), controller, expressAdWithLevel(""))
                .onAdRenderSuccess(new View(AdManager2.getInstance().getApplication()), 320f, 50f);
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aWinningExpressAdWithNoPriceLevelIsStillShown() {
        AdRequest request = new AdRequest(12, "feed-1", "baidu", "msg", true, 0);
        ArticleController controller = new ArticleController(AdManager2.getInstance().getApplication(), request);
        // When the bid is won the same empty level does not block the ad: the request becomes
        // ready and holds the controller passed in.
        new BiddingCallback(new ExpressInteractionCallback(new ExpressAdCallback(new ExpressAdHolder(), request), controller, expressAdWithLevel("")))
                .onWin();
        assertEquals(AdRequest.STATE_READY, request.getState());
        assertSame(controller, request.getController());
    }
}
