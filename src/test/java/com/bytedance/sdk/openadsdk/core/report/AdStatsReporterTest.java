/*
 * Tests AdStatsReporter, which writes into a common JSON object the test passes in. Each test
 * idles the main looper after reporting, so any work posted to it has run before common is read.
 */
package com.bytedance.sdk.openadsdk.core.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.stringguard.runtime.text.StringDecoder;

import codec.strings.text.decode.core.TextDecoder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// The end card page's reporter (EndCardWebController.pageEventHandler), through the calls its controller makes.
@RunWith(RobolectricTestRunner.class)
public class AdStatsReporterTest {
    @Test
    public void aFailedRenderIsRecordedWithItsCodeAndMessageAsThePageErrorsAre() {
        JSONObject common = new JSONObject();
        // Code 7 and the message are written under separate keys of an object nested in common.
        new AdStatsReporter("end_card", null, common).reportRenderFailure(7, "bad template");
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        JSONObject meta = common.optJSONObject(StringDecoder.decode(new byte[]{}, 156));
        assertEquals(7, meta.optInt(TextDecoder.decode(new byte[]{}, 208)));
        assertEquals("bad template", meta.optString(TextDecoder.decode(new byte[]{}, 206)));
    }

    @Test
    public void closingTheReadyPageSendsWhatWasCollected() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        JSONObject common = new JSONObject();
        AdStatsReporter reporter = new AdStatsReporter("end_card", null, common);
        reporter.reportInstall();
        // markReady comes before reportClose, since what is checked is the closing of a page that
        // is already ready.
        reporter.markReady();
        reporter.reportClose();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // flushReport moves the collected records into the report as it sends it
        assertTrue(common.has(StringDecoder.decode(new byte[]{}, 242)));
    }
}
