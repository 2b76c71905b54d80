/*
 * Takes an IconAd through its load path. NativeLoadCallback takes the native ad list and reports
 * an empty list or a missing icon URL to the AdCallback. IconDownloadCallback then puts the
 * downloaded bitmap into the icon's container, or reports a failed download. The callback fields
 * keep each failure message in order and the last loaded view.
 */
package app.ads.icon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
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
public class IconAdTest {
    /**
     * Failure messages in arrival order; the test reads them by index.
     */
    private final List<String> failures = new ArrayList<>();
    private View loaded;
    private final IconAd.AdCallback callback = new IconAd.AdCallback() {
        @Override
        public void onAdLoaded(View view) {
            loaded = view;
        }

        @Override
        public void onAdLoadFail(String errMsg) {
            failures.add(errMsg);
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClicked(NativeAd nativeAd) {
        }

        @Override
        public void onAdError() {
        }
    };

    @Test
    public void showsTheDownloadedIconAndReportsWhatIsMissing() {
        Application app = ApplicationProvider.getApplicationContext();
        IconAd icon = new IconAd(app, "slot");
        NativeLoadCallback load = new NativeLoadCallback(icon, callback);

        // An empty list is refused first and becomes the first failure.
        load.loadSuccess(Collections.emptyList());
        NativeAd ad = new NativeAd(app);
        ad.renderType = "icon";
        ad.needReport = false;
        // The ad has no icon URL. It is still kept as icon.nativeData, and the missing URL is
        // reported as the second failure.
        load.loadSuccess(Collections.singletonList(ad));
        assertEquals(Collections.singletonList("Interstitial return empty"), failures.subList(0, 1));
        assertEquals("Icon url is null", failures.get(1));
        assertSame(ad, icon.nativeData);

        // A 40 by 30 bitmap is handed over; the icon's width afterwards is 40, taken from the
        // bitmap.
        new IconDownloadCallback(load).onLoaded(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        // The view given to onAdLoaded is the container, which now holds exactly one child.
        assertSame(icon.container, loaded);
        assertEquals(1, icon.container.getChildCount());
        assertEquals(40, icon.getIconWidth());

        // A null bitmap counts as a failed download and becomes the third failure.
        new IconDownloadCallback(load).onLoaded(null);
        assertEquals("Icon download failed", failures.get(2));
    }
}
