/*
 * Checks when DeepLinkHandler.handleClick takes a deep link, and how its DeepLinkCallback treats a
 * fetched answer. Whether a click is taken depends on the ad's TrackingInfo type, tag and id and
 * on the interactive flag. The ad helper wraps a TrackingInfo in an AdModel, and click builds a
 * new handler for every call. The second test drives the inner callback directly and reads the
 * started activity from the Robolectric shadow of the application.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.TrackingInfo;
import com.guard.text.codec.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkHandlerTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Only the tracking fields vary between cases; everything else on the ad stays at its
     * defaults.
     */
    private static AdModel ad(int type, String tag, String id) {
        TrackingInfo info = new TrackingInfo();
        info.setType(type);
        info.setTag(tag);
        info.setId(id);
        AdModel ad = new AdModel();
        ad.setTrackingInfo(info);
        return ad;
    }

    private boolean click(AdModel ad, boolean interactive) {
        return new DeepLinkHandler(ad, app).setInteractive(interactive).handleClick(null);
    }

    @Test
    public void aClickTakesTheDeepLinkOnlyWhereTheTrackingTypeAllowsIt() {
        // An ad without TrackingInfo and an ad of type 0 both refuse the click.
        assertFalse(click(new AdModel(), true));
        assertFalse(click(ad(0, "", "id"), true));
        // type 1: only an interactive click, and without a tag it is taken at once
        assertTrue(click(ad(1, "", null), true));
        assertFalse(click(ad(1, "", null), false));
        // A non-empty tag stops a type 1 link even on an interactive click.
        assertFalse(click(ad(1, "t", null), true));
        // type 2 without the plugin: a timed fetch of the link when the record has an id
        assertTrue(click(ad(2, "", "id"), false));
        // Type 2 with an empty id refuses the click, so no fetch starts.
        assertFalse(click(ad(2, "", ""), false));
    }

    @Test
    public void aFetchedLinkIsOpenedAndAnEmptyAnswerFailsTheClick() throws Exception {
        final int[] calls = new int[2];
        DeepLinkHandler.OpenListener listener = new DeepLinkHandler.OpenListener() {
            @Override public void onSuccess() { calls[0]++; }
            @Override public void onFailed() { calls[1]++; }
        };
        AdModel ad = ad(2, "", "id");
        DeepLinkHandler handler = new DeepLinkHandler(ad, app);
        TrackingInfo info = ad.getTrackingInfo();

        // DeepLinkCallback is an inner class, so it needs a handler instance. An answer with a
        // link under the key of index 207 starts an activity with that link as its data, sets the
        // status to 1 and calls onSuccess once.
        handler.new DeepLinkCallback(listener, info, null)
                .onSuccess(new JSONObject().put(StringDecoder.decode(new byte[]{}, 207), "app://open/1"));
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("app://open/1", opened.getDataString());
        assertEquals(1, info.getStatus());
        assertEquals(1, calls[0]);

        // An answer without the link sets the status back to 0 and calls onFailed once.
        handler.new DeepLinkCallback(listener, info, null).onSuccess(new JSONObject());
        assertEquals(0, info.getStatus());
        assertEquals(1, calls[1]);
    }
}
