/*
 * Reports ad lifecycle and download or install events, each identified by a numeric status written
 * into a CommercialDownload payload (1 render, 2 stay time, 3 show, 4 click, 5 close, 6 error, 7
 * install start, 8 install complete, 9 install error, 10 open app store). Public methods build the
 * payload, attach the template with withAdTemplate, and pass it to one of two reportEvent
 * overloads. Non-error events go through the two-argument overload with alwaysReport false, giving
 * a 0.1 sample rate. The error paths pass true, giving a rate of 1.0 and a different category.
 * Only the send is inside a try block; payload building in the public methods runs unguarded.
 */
package com.kwad.sdk.commercial.event;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 埋点 - 事件
 */
public final class EventReporter {

    /**
     * Default path for non-error events: alwaysReport false selects the 0.1 sample rate, about one
     * event in ten.
     */
    private static void reportEvent(AdTemplate adTemplate, AdCommercialInfo adCommercialInfo) {
        reportEvent(adTemplate, false, adCommercialInfo);
    }

    /**
     * 广告展示
     * type = 3
     */
    public static void reportAdShow(AdTemplate adTemplate) {
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(3)
                        .withAdTemplate(adTemplate)
        );
    }

    /**
     * 广告点击
     * type = 4
     */
    public static void reportAdClick(AdTemplate adTemplate) {
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(4)
                        .withAdTemplate(adTemplate)
        );
    }

    /**
     * 关闭广告
     * type = 5
     */
    public static void reportAdClose(AdTemplate adTemplate) {
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(5)
                        .withAdTemplate(adTemplate)
        );
    }

    /**
     * 下载出错
     * type = 6
     */
    public static void reportDownloadError(AdTemplate adTemplate) {
        // Delegates to reportError, so a download failure is sent as status 6 with the fixed code
        // 100002, an empty message and the unsampled rate of 1.0.
        reportError(adTemplate, 100002, "");
    }


    /**
     * 安装开始
     * type = 7
     */
    public static void reportInstallStart(AdTemplate adTemplate) {
        // adTemplate's fields are read before any guarded code runs, so a null template throws
        // straight to the caller. Install type is 1 when mInstallApkFormUser is true and 2
        // otherwise.
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(7)
                        .setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2)
                        .withAdTemplate(adTemplate)
        );
    }

    /**
     * 安装完成
     * type = 8
     */
    public static void reportInstallComplete(AdTemplate adTemplate) {
        // Install source is 1 when mInstallApkFromSDK is set. Otherwise it is 2 when
        // mClickOpenAppStore is set, and 0 when neither is set; for example, fromSDK false with
        // clickOpenAppStore true gives 2.
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(8)
                        .setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2)
                        .setInstallSource(!adTemplate.mInstallApkFromSDK ? adTemplate.mClickOpenAppStore ? 2 : 0 : 1)
                        .withAdTemplate(adTemplate)
        );
    }

    /**
     * 打开应用商店操作
     * type = 10
     */
    public static void reportOpenAppStore(AdTemplate adTemplate) {
        // Same install-source mapping as reportInstallComplete, written with the branches in the
        // opposite order: SDK install gives 1, then a store click gives 2, else 0.
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(10)
                        .setInstallSource(adTemplate.mInstallApkFromSDK ?
                                1
                                : adTemplate.mClickOpenAppStore ?
                                2 : 0)
                        .withAdTemplate(adTemplate)
        );
    }

    /**
     * 错误
     * type = 6
     */
    public static void reportError(AdTemplate adTemplate, int errorCode, String msg) {
        // alwaysReport true sends every error: the sample rate is 1.0 instead of 0.1, and the
        // category switches to the error category.
        reportEvent(adTemplate, true,
                CommercialDownload.create()
                        .setStatus(6)
                        .withAdTemplate(adTemplate)
                        .setErrorCode(errorCode)
                        .setErrorMsg(msg)
        );
    }

    /**
     * 安装出错
     * type = 9
     */
    public static void reportInstallError(AdTemplate adTemplate, int installResult, String errorMsg) {
        // The error code is the fixed value 100003, while errorMsg is passed through unchanged;
        // the event uses the unsampled path like reportError.
        reportEvent(adTemplate, true,
                CommercialDownload.create()
                        .setStatus(9)
                        .setInstallType(adTemplate.mInstallApkFormUser ? 1 : 2)
                        .withAdTemplate(adTemplate)
                        .setErrorCode(100003)
                        .setErrorMsg(errorMsg)
        );
    }

    /**
     * 停留时长
     * type = 2
     */
    public static void reportStayTime(AdTemplate adTemplate, long time) {
        // time is copied into the payload's duration as given; this method does no conversion or
        // range check.
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(2)
                        .setDuration(time)
                        .withAdTemplate(adTemplate)
        );
    }

    /**
     * 广告渲染完成
     * type = 1
     */
    public static void reportAdRender(AdTemplate adTemplate) {
        reportEvent(adTemplate,
                CommercialDownload.create()
                        .setStatus(1)
                        .withAdTemplate(adTemplate)
        );
    }


    /**
     * Catches anything thrown while building or sending the CommercialEvent. alwaysReport drives
     * both the category string and the sample rate, so both change together.
     */
    private static void reportEvent(AdTemplate adTemplate, boolean alwaysReport, AdCommercialInfo adCommercialInfo) {
        try {
            CommercialReporter.report(CommercialEvent
                    .create()
                    .setCategory(alwaysReport ? oO0Ooo.oO0Ooo(new byte[]{}, 115) : oO.oO0Ooo(new byte[]{}, 225))
                    // 采样比例
                    .setSampleRate(alwaysReport ? 1.0 : 0.1)
                    .setReportParams(ReportParams.fromAdTemplate(adTemplate))
                    .setEventKeys(oO.oO0Ooo(new byte[]{}, 50), oO.oO0Ooo(new byte[]{}, 164))
                    // 额外信息
                    .setCommercialInfo(adCommercialInfo));
        } catch (Throwable throwable) {
            // A failed send is only recorded through the SDK exception channel; the event is not
            // retried.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
