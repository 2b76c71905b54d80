/*
 * Tests DeepLinkHandler in fallback mode. The cache entry's base URL is set to an app link, and
 * fallback is enabled. shouldIntercept must answer true, and the activity started through the
 * application must carry that URL as its data.
 */
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    @Test
    public void anOpenedLinkInFallbackModeIsTakenAsOpened() {
        Application app = ApplicationProvider.getApplicationContext();
        AdCacheEntry entry = new AdCacheEntry();
        entry.setBaseUrl("app://open/1");
        DeepLinkHandler handler = new DeepLinkHandler(null, new AdModel(), "tag", entry, app);
        handler.setFallbackEnabled(true);

        // An empty map is passed, so the answer does not depend on any entries in it.
        assertTrue(handler.shouldIntercept(new HashMap<>()));
        // Robolectric's shadow records started activities; the next one must carry the base URL as
        // its data string.
        assertEquals("app://open/1", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
    }
}
