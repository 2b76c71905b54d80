/*
 * Checks that ExpressStatsPayload.appendParams records the ad's render type under the render key
 * of a nested info object, for a plain AdModel with no express settings.
 */
package com.bytedance.sdk.openadsdk.core.report;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.obfuscation.strings.runtime.StringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protection.strings.text.codec.runtime.TextDecoder;

@RunWith(RobolectricTestRunner.class)
public class ExpressStatsPayloadTest {
    @Test
    public void theRenderKeyCarriesTheAdsRenderType() throws Exception {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        AdModel ad = new AdModel();
        JSONObject payload = new JSONObject();
        new ExpressStatsPayload(new ExpressStatsTask("stats", ad, "embeded_ad", null), 1f).appendParams(payload);

        // The info object is stored as text rather than as a nested JSONObject, so it is parsed
        // again before it is read.
        JSONObject info = new JSONObject(payload.getString(StringDecoder.decodeString(new byte[]{}, 224)));
        // getRenderMode() and getRenderEngine() are both written under this key: the render type (2 without express settings)
        assertEquals(ad.getRenderMode(), info.getInt(TextDecoder.decodeText(new byte[]{}, 199)));
        assertEquals(2, info.getInt(TextDecoder.decodeText(new byte[]{}, 199)));
    }
}
