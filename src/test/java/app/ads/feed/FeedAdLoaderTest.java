/*
 * Robolectric tests for the feed ad loader, its callback and a display helper: a real load that
 * ends in no ad, a proxy feed ad with image mode 3, a blank icon and no images, and the usable
 * screen height with no activity.
 */
package app.ads.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class FeedAdLoaderTest {
    @Test
    public void loadHandsTheNoAdAnswerToTheRequest() {
        // Each loading test first binds the manager from getInstance4 to the test application.
        AdManager2.getInstance4().init(ApplicationProvider.<Application>getApplicationContext());
        AdRequest request = new AdRequest(3, "feed-slot", "feed", "native", false, 0);

        new FeedAdLoader().loadAd(request);

        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void aFeedAdWithNoMediaExtraIsShownUnlessItBids() {
        AdManager2.getInstance4().init(ApplicationProvider.<Application>getApplicationContext());
        TTImage icon = (TTImage) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{TTImage.class}, (proxy, method, args) -> null);
        // All other methods of the fake ad return null.
        TTFeedAd ad = (TTFeedAd) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{TTFeedAd.class},
                (proxy, method, args) -> method.getName().equals("getImageMode") ? 3
                        : method.getName().equals("getIcon") ? icon
                        : method.getName().equals("getImageList") ? Collections.emptyList() : null);
        AdRequest plain = new AdRequest(5, "feed-slot", "feed", "native", false, 0);
        AdRequest bidding = new AdRequest(6, "feed-slot", "feed", "native", true, 0);

        new FeedAdCallback(new FeedAdLoader(), plain).onFeedAdLoad(Collections.singletonList(ad));
        new FeedAdCallback(new FeedAdLoader(), bidding).onFeedAdLoad(Collections.singletonList(ad));

        // The same ad with no price makes the plain request ready but fails the bidding one.
        assertEquals(AdRequest.STATE_READY, plain.getState());
        assertEquals("a bid with no price fails", AdRequest.STATE_FAILED, bidding.getState());
    }

    @Test
    public void usableScreenHeightWithNoActivityIsZero() {
        // A null activity gives a height of 0 rather than an exception.
        assertEquals(0f, DisplayUtils.getUsableScreenHeight(null), 0f);
    }
}
