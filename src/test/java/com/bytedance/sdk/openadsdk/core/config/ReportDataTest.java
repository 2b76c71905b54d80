/*
 * Checks that ReportData.reportEvent passes a failure to the SDK's queue, which writes the status
 * into the extra JSON object set on the data. SdkContext and NetworkHelper are set up first. The
 * test then watches the same extra object it handed over.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.report2.NetworkHelper;
import com.bytedance.sdk.openadsdk.model.ad.data.AdRecord;

import guard.runtime.codec.keyed.impl.KeyedStringDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReportDataTest {
    @Test
    public void aFailureIsBuiltIntoAReportByTheSdksQueue() throws Exception {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        NetworkHelper.init(ApplicationProvider.getApplicationContext(), true);
        ReportData data = new ReportData();
        data.setCreative(new AdRecord());
        data.setStatus(-3);
        JSONObject extra = new JSONObject();
        data.setExtra(extra);

        ReportData.reportEvent(data);

        // The write happens off the test thread, so the test polls every 20 ms for up to 30
        // seconds until the status key appears. On timeout optInt gives 0 and the assertion fails.
        String statusKey = KeyedStringDecoder.decode(new byte[]{}, 99);
        long end = System.currentTimeMillis() + 30000;
        while (!extra.has(statusKey) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(-3, extra.optInt(statusKey));
    }
}
