/*
 * Runs NativeAdLoader.loadNativeAd with an empty KsScene and with a filled one. It observes the
 * results through the listener and through the messages that Robolectric's ShadowLog captures. The
 * first test expects the NO_AD error only after the main looper runs. The second parses the JSON
 * logged under KsAdLoadManager's and CommercialReporter's simple names and checks that the slot id
 * and ad count appear under keys produced by the decode calls at run time.
 */
package com.kwad.components.ad.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.network.ErrorCodes;
import com.stringcodec.runtime.primary.TextDecoder;
import com.stringguard.runtime.decode.StringDecoder;

import guard.strings.runtime.decode.impl.StringDecryptor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdLoaderTest {
    @Test
    public void nativeRequestAnswersNoAdOnTheMainThread() {
        // A one-element array lets the anonymous listener record the code; it stays 0 if onError
        // never runs.
        final int[] code = {0};
        NativeAdLoader.loadNativeAd(new KsScene(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onNativeAdLoad(List ads) {
                fail("no ad is served here");
            }

            @Override
            public void onError(int errorCode, String msg) {
                code[0] = errorCode;
            }
        });
        // Robolectric keeps the main looper paused, and the answer only comes once the looper is
        // idled; asserting before this would still see 0.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ErrorCodes.NO_AD.errorCode, code[0]);
    }

    @Test
    public void theRequestAndTheScenesReportCarryItsSlotAndAdNumber() throws Exception {
        KsScene scene = new KsScene();
        scene.posId = 4711L;
        scene.setAdNum(3);
        NativeAdLoader.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onNativeAdLoad(List ads) {
            }

            @Override
            public void onError(int errorCode, String msg) {
            }
        });
        // The first message under KsAdLoadManager's tag is taken as this request's JSON, read
        // right after the call without idling any looper.
        JSONObject imp = new JSONObject(ShadowLog.getLogsForTag(KsAdLoadManager.class.getSimpleName()).get(0).msg);
        assertEquals(4711L, imp.getLong(StringDecryptor.decode(new byte[]{}, 5)));
        assertEquals(3, imp.getInt(StringDecoder.decode(new byte[]{}, 151)));

        // the scene's report is sent from the SDK's thread pool, where reports of other loads may run too
        String posIdKey = TextDecoder.decodeString(new byte[0], 188);
        JSONObject report = null;
        // Polls for up to 10 seconds in 10 ms steps, because the report is written from another
        // thread.
        long end = System.currentTimeMillis() + 10000;
        while (report == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CommercialReporter.class.getSimpleName())) {
                JSONObject json = new JSONObject(item.msg);
                // optLong gives 0 for reports without the key, so only this load's entries match;
                // if several match, the last one read is kept.
                if (json.optLong(posIdKey) == 4711L) {
                    report = json;
                }
            }
        }
        // Null here means that no matching report arrived before the deadline.
        assertNotNull(report);
        assertEquals(3, report.getInt(textguard.runtime.codec.strings.decode.StringDecryptor.decryptString(new byte[]{}, 94)));
    }
}
