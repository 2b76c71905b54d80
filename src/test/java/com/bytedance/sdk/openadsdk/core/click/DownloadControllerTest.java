/*
 * Checks that progress reported by the download plug-in reaches the TrackEvent set on a controller
 * built by ExpressControllerFactory. Each callback is recorded as a short string. The test then
 * fetches the plug-in listener from the controller's tracking parameters by a decoded key and
 * drives it through active, paused and finished. Finally it compares the recorded order.
 */
package com.bytedance.sdk.openadsdk.core.click;

import static org.junit.Assert.assertEquals;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.controller.base.ExpressController;
import com.bytedance.sdk.openadsdk.core.controller.base.TrackEvent;
import com.bytedance.sdk.openadsdk.core.download.ExpressControllerFactory;
import com.bytedance.sdk.openadsdk.core.download.listener.DownloadListener2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shield.runtime.strings.codec.impl.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class DownloadControllerTest {
    /** The listener set on a download controller is told the steps that the download plug-in reports to the controller's listener. */
    @Test
    public void theSetTrackEventIsToldOfTheDownloadsSteps() {
        // The ad gets a ReportInfo and an empty raw JSON object before the factory builds the
        // controller from it.
        AdModel ad = new AdModel();
        ad.setReportInfo(new ReportInfo());
        ad.setRawJson("{}");
        ExpressController controller = ExpressControllerFactory.createController(RuntimeEnvironment.getApplication(), ad, "t", false);
        List<String> told = new ArrayList<>();
        // Each override appends a label with the one number the test checks, so the list shows
        // both the order and the values passed through.
        controller.setTrackEvent(new TrackEvent() {
            @Override public void onDownloadActive(long total, long current, String file, String app) { told.add("active " + current); }
            @Override public void onDownloadFailed(long total, long current, String file, String app) { told.add("failed"); }
            @Override public void onDownloadFinished(long total, String file, String app) { told.add("finished " + total); }
            @Override public void onDownloadPaused(long total, long current, String file, String app) { told.add("paused " + current); }
            @Override public void onIdle() { told.add("idle"); }
            @Override public void onInstalled(String file, String app) { told.add("installed"); }
        });

        // The plug-in gets the controller's listener among the parameters that the controller hands it.
        DownloadListener2 plugin = (DownloadListener2) ((DownloadController) controller).getTrackingParams()
                .get(StringDecoder.decodeString(new byte[]{}, 67));
        // The plug-in calls carry no app name; the test expects current 50 for active, current 80
        // of 200 for paused, and the total 200 for finished.
        plugin.onDownloadActive(200, 50, "a.apk");
        plugin.onDownloadPaused(200, 80, "a.apk");
        plugin.onDownloadFinished(200, 200, "a.apk");
        // onIdle, onDownloadFailed and onInstalled are never driven here, so exactly three entries
        // are expected, in the order the plug-in was called.
        assertEquals(List.of("active 50", "paused 80", "finished 200"), told);
    }
}
