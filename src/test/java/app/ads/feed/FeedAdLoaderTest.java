package app.ads.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.banner.manager.AdManager2;
import ads.banner.manager.AdRequest;

@RunWith(RobolectricTestRunner.class)
public class FeedAdLoaderTest {
    @Test
    public void loadHandsTheNoAdAnswerToTheRequest() {
        AdManager2.getInstance4().init(ApplicationProvider.<Application>getApplicationContext());
        AdRequest request = new AdRequest(3, "feed-slot", "feed", "native", false, 0);

        new FeedAdLoader().loadAd(request);

        assertEquals(AdRequest.STATE_FAILED, request.getState());
    }

    @Test
    public void usableScreenHeightWithNoActivityIsZero() {
        assertEquals(0f, DisplayUtils.getUsableScreenHeight(null), 0f);
    }
}
