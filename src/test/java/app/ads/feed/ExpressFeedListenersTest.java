/*
 * Robolectric tests for the express and feed ad listeners: each test builds an AdRequest, calls
 * one listener callback by hand with an empty list, an error or proxy ads whose methods return
 * null except where set, and checks the state the request ends in. The splash tests give the
 * SplashAdManager the request as its adCallback, so a splash that gives up shows as a canceled
 * request.
 */
package app.ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;
import app.text.codec.core.bytes.ByteDecoder;

@RunWith(RobolectricTestRunner.class)
public class ExpressFeedListenersTest {
    @Test
    public void biddingLoaderHandsTheNoAdAnswerToTheRequest() {
        // This test loads for real through the manager from getInstance4 and expects the SDK's
        // no-ad answer to fail the request.
        AdManager2.getInstance4().init(ApplicationProvider.<Application>getApplicationContext());
        AdRequest request = new AdRequest(4, "express-slot", "express", "native", true, 0);
        request.setExtra(ByteDecoder.decode(new byte[]{}, 39), "0");

        new BiddingExpressLoader().loadAd(request);

        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void renderedExpressAdIsShownAndKeptByItsOwner() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The manager is told this activity has resumed before the ad renders.
        ads.banner.manager.AdManager2.getInstance().onActivityResumed(activity);
        final List<View> shown = new ArrayList<>();
        // The screen hands back the test activity and records each view passed to oO0Ooo as shown.
        AdActivityHandler screen = new AdActivityHandler() {
            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public void oO0Ooo(View view, String action) {
                shown.add(view);
            }
        };
        ExpressBannerAd owner = new ExpressBannerAd();
        AdRequest request = new AdRequest(5, "express-slot", "express", "native", false, 0);
        View adView = new View(activity);

        // A successful render gives the view the id R.id.pii, shows it once, stores it in the
        // owner's views under request id 5 and makes the request ready.
        new ExpressAdRenderListener(owner, request, screen).onRenderSuccess(adView, 320f, 50f);

        assertEquals(R.id.pii, adView.getId());
        assertEquals(1, shown.size());
        assertSame(adView, owner.views.get(5));
        assertEquals(AdRequest.STATE_READY, request.getState());

        // A render failure for the same request then turns it failed.
        new ExpressAdRenderListener(owner, request, screen).onRenderFail(adView, "render", 2);
        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void feedLoadErrorClosesTheSplashThroughItsRequest() {
        SplashAdManager splash = new SplashAdManager();
        AdRequest request = new AdRequest(6, "splash-slot", "splash", "native", false, 0);
        splash.adCallback = request;

        // A load error with a splash owner fails the request and then releases it, so it ends
        // canceled, and clears the splash's adShown flag.
        new FeedAdLoadListener(splash, "splash-slot", null).onError(-1, "no ad");

        assertEquals("failed, then released", AdRequest.STATE_CANCELED, request.getState());
        assertEquals("no ad is shown any more", false, splash.adShown);
    }

    @Test
    public void anEmptyExpressAdListFailsItsRequest() {
        AdRequest request = new AdRequest(7, "express-slot", "express", "native", false, 0);

        // An empty ad list fails the request both for the load listener and for the renderer.
        new ExpressAdLoadListener(new ExpressBannerAd(), request, null).onNativeExpressAdLoad(new ArrayList<>());
        AdRequest rendered = new AdRequest(10, "express-slot", "express", "native", false, 0);
        new ExpressAdRenderer(rendered).onNativeExpressAdLoad(new ArrayList<>());

        assertEquals(AdRequest.STATE_FAILED, request.getState());
        assertEquals("the renderer's request is not left waiting", AdRequest.STATE_FAILED, rendered.getState());
    }

    @Test
    public void aBiddingExpressAdWithNoMediaExtraFailsItsRequest() {
        AdRequest request = new AdRequest(8, "express-slot", "express", "native", true, 0);
        // Every method of this fake ad returns null, so it carries no media extra, which a bidding
        // request treats as a failure.
        TTNativeExpressAd ad = (TTNativeExpressAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTNativeExpressAd.class}, (proxy, method, args) -> null);

        new NativeExpressAdCallback(new ExpressBannerAd(), request).onNativeExpressAdLoad(Collections.singletonList(ad));

        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void feedAdWithNoImageToShowClosesTheSplashThroughItsRequest() {
        TTImage noUrl = (TTImage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTImage.class}, (proxy, method, args) -> null);
        // A null image list and a list whose one image has no URL both leave nothing to show, and
        // each cancels its splash request.
        for (List<TTImage> images : Arrays.asList(null, Collections.singletonList(noUrl))) {
            SplashAdManager splash = new SplashAdManager();
            AdRequest request = new AdRequest(9, "splash-slot", "splash", "native", false, 0);
            splash.adCallback = request;
            TTFeedAd ad = (TTFeedAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[]{TTFeedAd.class}, (proxy, method, args) -> method.getName().equals("getImageList") ? images : null);

            new FeedAdLoadListener(splash, "splash-slot", null).onFeedAdLoad(Collections.singletonList(ad));

            assertEquals(AdRequest.STATE_CANCELED, request.getState());
        }
    }
}
