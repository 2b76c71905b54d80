/*
 * Tests SdkSettings.isRuleAllowed in rule mode 1 with no list held in memory. The test stores a
 * two-entry list under a decoded key and asks for its second entry.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.settings.SdkSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import textguard.runtime.strings.codec.impl.TextDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    /** In rule mode 1 a key is looked up in the stored list when no list is held yet. */
    @Test
    public void ruleModeOneReadsTheStoredListWhenNoneIsHeldYet() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        SdkSettings config = new SdkSettings();
        // "801" and "802" are joined by a decoded separator, so "802" matches only once the stored
        // text is split on that separator.
        config.getReader().putString(TextDecoder.decode(new byte[]{}, 226),
                "801" + TextDecoder.decode(new byte[]{}, 242) + "802");
        // The field is set directly, selecting mode 1 without loading any settings.
        config.cachedRule = 1;
        assertTrue(config.isRuleAllowed("802"));
    }
}
