/*
 * Checks that AdDisplayConfig2.setLimitConfig keeps four limit values and that toJson writes them
 * back. The keys read from the output are fetched with different numbers than the keys put in, so
 * the test also checks which names toJson writes under.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.guard.strings.codec.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shield.runtime.text.strings.codec.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class AdDisplayConfig2Test {
    @Test
    public void writesTheLimitsItParsed() throws Exception {
        SdkContext.init(RuntimeEnvironment.getApplication());
        JSONObject limits = new JSONObject().put(StringCipher.decrypt(new byte[]{}, 198), 40)
                .put(StringDecoder.decode(new byte[]{}, 77), 35)
                .put(StringCipher.decrypt(new byte[]{}, 128), 200)
                .put(StringDecoder.decode(new byte[]{}, 76), 60);
        AdDisplayConfig2 display = new AdDisplayConfig2();
        display.setLimitConfig(limits, 1);

        JSONObject json = display.getLimitConfig().toJson();
        // Each expected number matches one put in, 40, 35, 200 and 60, so two swapped fields would
        // show as a mismatch.
        assertEquals(40, json.getInt(StringCipher.decrypt(new byte[]{}, 30)));
        assertEquals(35, json.getInt(StringDecoder.decode(new byte[]{}, 92)));
        assertEquals(200, json.getInt(StringCipher.decrypt(new byte[]{}, 149)));
        assertEquals(60, json.getInt(StringDecoder.decode(new byte[]{}, 18)));
    }
}
