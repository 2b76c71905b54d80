/*
 * Reports custom, page and error log events as CommercialReportModel payloads, distinguished by
 * log type (1 custom, 2 page, 4 error). Each public method builds the model and calls a
 * reportEvent overload inside a try block that forwards any Throwable to
 * ServiceProvider.reportSdkCaughtException. The private three-argument reportEvent attaches the ad
 * template to the model and sends it under one fixed category and event-key pair. alwaysReport
 * changes only the sample rate: 0.1 for error logs and 0.01 otherwise.
 */
package com.kwad.sdk.commercial.log;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 埋点 - 自定义
 */
public final class LogReporter {

    /**
     * Non-error logs go through here with alwaysReport false, giving the 0.01 rate, one in a
     * hundred.
     */
    private static void reportEvent(AdTemplate adTemplate, AdCommercialInfo adCommercialInfo) {
        reportEvent(adTemplate, false, adCommercialInfo);
    }

    /**
     * 页面事件
     * type = 2
     */
    public static void reportPageEvent(AdTemplate adTemplate, String customAction, String customParams, int webPageType, int isInternalUrl) {
        // Page events differ from custom logs only in log type 2 versus 1; the same four caller
        // values are copied into the model unchanged.
        try {
            reportEvent(adTemplate,
                    CommercialReportModel.create()
                            .setLogType(2)
                            .setCustomAction(customAction)
                            .setCustomParams(customParams)
                            .setWebPageType(webPageType)
                            .setInternalUrl(isInternalUrl)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 自定义事件
     * type = 1
     */
    public static void reportCustomLog(AdTemplate adTemplate, String customAction, String customParams, int webPageType, int isInternalUrl) {
        try {
            reportEvent(adTemplate,
                    CommercialReportModel.create()
                            .setLogType(1)
                            .setCustomAction(customAction)
                            .setCustomParams(customParams)
                            .setWebPageType(webPageType)
                            .setInternalUrl(isInternalUrl)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 以错误日志形式上报，自定义行为为空
     */
    public static void reportSimpleLog(AdTemplate adTemplate, String customAction, int webPageType, int isInternalUrl) {
        // The caller's customAction is passed into the errorPageUrl slot, so it ends up in
        // customParams, while customAction is set to an empty string. For example,
        // reportSimpleLog(t, "x", 1, 0) becomes reportErrorLog(t, "", "x", 1, 0, fixedMessage):
        // log type 4, customParams "x", sample rate 0.1.
        try {
            reportErrorLog(adTemplate, "", customAction, webPageType, isInternalUrl, oO.oO0Ooo(new byte[]{}, 94));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 错误日志打点
     * type = 4
     */
    public static void reportErrorLog(AdTemplate adTemplate, String customAction, String errorPageUrl, int webPageType, int isInternalUrl, String errorMsg) {
        // errorPageUrl is stored through setCustomParams, and the error code is the fixed value
        // 100006. Passing true raises sampling to one in ten, compared with one in a hundred for
        // the other log types.
        try {
            reportEvent(adTemplate, true,
                    CommercialReportModel.create()
                            .setLogType(4)
                            .setCustomAction(customAction)
                            .setCustomParams(errorPageUrl)
                            .setWebPageType(webPageType)
                            .setInternalUrl(isInternalUrl)
                            .setErrorCode(100006)
                            .setErrorMsg(errorMsg)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }


    /**
     * Unlike EventReporter, the category stays the same whatever the value of alwaysReport. The
     * model is mutated with setAdTemplate before sending, so a null model throws here and is
     * caught by the public caller.
     */
    private static void reportEvent(AdTemplate adTemplate, boolean alwaysReport, AdCommercialInfo adCommercialInfo) {
        adCommercialInfo.setAdTemplate(adTemplate);
        CommercialReporter.report(CommercialEvent
                .create()
                .setCategory(oO.oO0Ooo(new byte[]{}, 116))
                // 采样比例
                .setSampleRate(alwaysReport ? 0.1 : 0.01)
                .setReportParams(ReportParams.fromAdTemplate(adTemplate))
                .setEventKeys(oO0Ooo.oO0Ooo(new byte[]{}, 39), oO.oO0Ooo(new byte[]{}, 106))
                // 额外信息
                .setCommercialInfo(adCommercialInfo)
        );
    }
}
