/*
 * Checks how LoadCallback handles loader results for a PlaqueAd. An empty list is refused with a
 * message, and so is an ad whose renderType is not plaque. A plaque ad has its views built and its
 * icon and title hidden, while its missing picture URL is reported.
 */
package app.ads.interstitial.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.nativead.NativeAd;

@RunWith(RobolectricTestRunner.class)
public class LoadCallbackTest {
    /**
     * Messages in arrival order; indexes 0 to 2 line up with the three refusals and reports below.
     */
    private final List<String> failures = new ArrayList<>();
    private final PlaqueAd.LoadListener listener = new PlaqueAd.LoadListener() {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdLoadFail(String msg) {
            failures.add(msg);
        }
    };

    @Test
    public void laysOutAPlaqueAdAndRefusesEmptyOrOtherResults() {
        Application app = ApplicationProvider.getApplicationContext();
        PlaqueAd plaque = new PlaqueAd(app, "home");
        LoadCallback callback = new LoadCallback(plaque, listener);

        callback.loadSuccess(Collections.emptyList());
        NativeAd banner = new NativeAd(app);
        banner.renderType = "banner";
        // banner is a render type other than plaque, so this ad is refused rather than laid out.
        callback.loadSuccess(Collections.singletonList(banner));
        assertEquals(2, failures.size());
        assertEquals("Interstitial return empty", failures.get(0));
        assertEquals("PlacementId is not plaque type", failures.get(1));

        NativeAd ad = new NativeAd(app);
        ad.renderType = "plaque";
        // This ad has no icon, title or picture set. Its views are still created, the icon and
        // title are GONE, and the missing picture is reported as the third failure.
        callback.loadSuccess(Collections.singletonList(ad));
        assertNotNull(plaque.adView);
        assertNotNull(plaque.closeView);
        assertEquals(View.GONE, plaque.iconView.getVisibility());
        assertEquals(View.GONE, plaque.titleView.getVisibility());
        assertEquals("Picture url is null", failures.get(2));
    }
}
