/*
 * Checks that PreloadManager answers feed and draw requests for an empty AdRecord through the
 * caller's own loader, with the no-ad code and message. SdkContext is initialised first. Both
 * loaders log into one list, and the list is checked right after the two calls. So the answers
 * arrive before loadFeedAds and loadDrawAds return, the feed answer comes before the draw one, and
 * neither loader gets ads.
 */
package com.bytedance.sdk.openadsdk.core.component.load;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.api.model.ad.AdEvent;
import com.bytedance.sdk.openadsdk.api.model.ad.AdResult;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;
import com.bytedance.sdk.openadsdk.callback.ads.loader.listener.BasePageLoader;
import com.bytedance.sdk.openadsdk.callback.ads.loader.listener.BaseVideoLoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreloadManagerTest {
    @Test
    public void feedAndDrawRequestsAnswerNoAdThroughTheCallersListener() {
        Context context = ApplicationProvider.getApplicationContext();
        SdkContext.init(context);
        final List<String> answers = new ArrayList<>();
        // The page loader receives AdEvent lists and the video loader AdResult lists. Both report
        // errors as code and message joined by a space.
        BasePageLoader page = new BasePageLoader() {
            @Override public void onAdsLoaded(ArrayList<AdEvent> ads) { answers.add("page ads"); }
            @Override public void onError(int code, String message) { answers.add("page " + code + " " + message); }
        };
        BaseVideoLoader video = new BaseVideoLoader() {
            @Override public void onAdsLoaded(ArrayList<AdResult> ads) { answers.add("video ads"); }
            @Override public void onError(int code, String message) { answers.add("video " + code + " " + message); }
        };

        PreloadManager.getInstance().loadFeedAds(context, new AdRecord(), page);
        PreloadManager.getInstance().loadDrawAds(context, new AdRecord(), video);

        // The expected entry uses the same form as the onError overrides: the NO_AD code, a space,
        // then NO_AD_MESSAGE.
        String noAd = TTAdNative.NO_AD + " " + TTAdNative.NO_AD_MESSAGE;
        assertEquals(List.of("page " + noAd, "video " + noAd), answers);
    }
}
