/*
 * Checks that AdEventReporter.report leaves the event name in the store that
 * AdSdkClient.newRequest returns for a null name. The test reads it back under a fixed key.
 */
package com.bytedance.sdk.openadsdk.core.report;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stringprotect.runtime.codec.table.bytes.StringTable;

@RunWith(RobolectricTestRunner.class)
public class AdEventReporterTest {
    @Test
    public void theReportedEventIsKeptInTheSdksDefaultStore() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        AdModel ad = new AdModel();
        ad.setRawJson("{}");
        AdEventReporter.report(ad, "click");
        // Reading with a default means a missing entry fails the assertion instead of throwing.
        assertEquals("click", AdSdkClient.newRequest(null).getString(StringTable.decode(new byte[]{}, 7), ""));
    }
}
