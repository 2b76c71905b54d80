/*
 * Reports secondary single-card click and exposure events in the same way as ActionReporter. Each
 * public method builds a CommercialEventInfo holding only an event name. reportEvent attaches the
 * ad template and sends it under this class's own category and event keys at a 0.001 sample rate,
 * i.e. one in a thousand. Both public methods catch any Throwable and forward it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.action;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 埋点 - 次要行为
 */
public final class SecondaryActionReporter {

    /**
     * Unguarded like its counterpart in ActionReporter; a null eventInfo throws at the first step
     * and is caught by the calling method.
     */
    private static void reportEvent(AdTemplate adTemplate, AdCommercialInfo eventInfo) {
        eventInfo.setAdTemplate(adTemplate);
        CommercialReporter.report(CommercialEvent
                .create()
                .setCategory(oO0Ooo.oO0Ooo(new byte[]{}, 8))
                // 采样比例
                .setSampleRate(0.001)
                .setReportParams(ReportParams.fromAdTemplate(adTemplate))
                .setEventKeys(oO0Ooo.oO0Ooo(new byte[]{}, 156), oO0Ooo.oO0Ooo(new byte[]{}, 147))
                // 额外信息
                .setCommercialInfo(eventInfo)
        );
    }

    /**
     * 二级单卡点击事件
     */
    public static void reportSecondaryClick(AdTemplate adTemplate) {
        // The info object is built inline, and its event name is the only value that separates a
        // click from a show.
        try {
            reportEvent(adTemplate, CommercialEventInfo.create().setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 78)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 二级单卡曝光事件
     */
    public static void reportSecondaryShow(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate, CommercialEventInfo.create().setEventName(oO.oO0Ooo(new byte[]{}, 234)));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
