/*
 * Tests SdkSettings persistence and two settings readers used through SdkContext. In the first
 * test, one instance saves a config and a fresh instance loads it, and the loaded instance must
 * give back the saved JSON text under its key. The other two tests check defaults when no settings
 * are cached: a slot is not disabled, and CacheRefreshTask reports -1.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.refresh.CacheRefreshTask;
import com.stringguard.decoder.core.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import strings.codec.runtime.keys.KeyDecoder;

@RunWith(RobolectricTestRunner.class)
public class SdkSettingsTest {
    @Test
    public void savedSettingsLoadAgainInAFreshInstanceThatGivesBackWhatWasSaved() throws Exception {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        JSONObject video = new JSONObject().put("preload", 3);
        // The video object is stored as text, so the reloaded value is compared with
        // video.toString(), not with the object.
        new SdkSettings().applyConfig(new JSONObject().put(KeyDecoder.decode(new byte[]{}, 157), video));

        SdkSettings reloaded = new SdkSettings();
        // load reads each setting under its own decoder's key: a value saved under another class's same key
        // (a String under StringDecoder 253, read as an int under StringCodec 253) threw ClassCastException
        reloaded.loadSettings();
        assertEquals(video.toString(), reloaded.getReader().get(StringDecoder.decodeString(new byte[]{}, 159), ""));
    }

    /** A slot that the settings hold nothing for is not turned off (its settings are read through SdkContext). */
    @Test
    public void aSlotWithoutItsOwnSettingsIsNotDisabled() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        assertFalse(SdkContext.getConfig().isDisabledFor("887"));
    }

    /** The vendor refresh reads its interval from the SDK's settings: with none cached, its own "unknown" -1. */
    @Test
    public void theRefreshIntervalWithoutCachedSettingsIsUnknown() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        assertEquals(-1, new CacheRefreshTask().getRefreshInterval(0));
    }
}
