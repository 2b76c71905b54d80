/*
 * Builds stage-tagged commercial info for an ad and reports it through CommercialReporter under
 * one category string. Stages 1, 2, 4 and 5 are normal events sampled at 0.01. Stages 3 and 6
 * carry an error code and message and are sampled at 0.1. Every public method catches any
 * Throwable and passes it to ServiceProvider.reportSdkCaughtException, so callers never see
 * reporting errors.
 */
package com.kwad.sdk.commercial.report;

import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.textcodec.strings.decode.StringDecoder;

import textcodec.alt.strings.decode.impl.AltStringDecoder;

public final class EventReporter {

    /**
     * Shared non-failure path for the reportType methods.
     */
    private static void reportDefault(AdTemplate adTemplate, AdCommercialInfo adCommercialInfo) {
        send(adTemplate, false, adCommercialInfo);
    }

    /**
     * The stage numbers 1, 2, 4 and 5 are fixed per method, and only type and detail vary.
     */
    public static void reportTypeOne(AdTemplate adTemplate, int type, String detail) {
        try {
            reportDefault(adTemplate, EventBuilder.create().setStage(1).setDetail(detail).setType(type));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportTypeTwo(AdTemplate adTemplate, int type, String detail) {
        try {
            reportDefault(adTemplate, EventBuilder.create().setStage(2).setDetail(detail).setType(type));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportTypeFour(AdTemplate adTemplate, int type, String detail) {
        try {
            reportDefault(adTemplate, EventBuilder.create().setStage(4).setDetail(detail).setType(type));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportTypeFive(AdTemplate adTemplate, int type, String detail) {
        try {
            reportDefault(adTemplate, EventBuilder.create().setStage(5).setDetail(detail).setType(type));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Unlike the keyword-filtered reporter, this path sends every event it is given, subject only
     * to sampling.
     */
    private static void send(AdTemplate adTemplate, boolean isFailure, AdCommercialInfo adCommercialInfo) {
        // The template is attached to the payload here, so builders passed in need not set it
        // themselves.
        adCommercialInfo.setAdTemplate(adTemplate);
        // 事件上报
        CommercialReporter.report(CommercialEvent.create()
                .setCategory(StringDecoder.decodeString(new byte[]{}, 6))
                .setSampleRate(isFailure ? 0.1 : 0.01)
                .setParams(ReportParams.fromTemplate(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 247),
                        AltStringDecoder.decodeString(new byte[]{}, 192))
                .setPayload(adCommercialInfo));
    }

    /**
     * Stage 3 failure with the error code fixed at 100009 and only the message taken from the
     * caller.
     */
    public static void reportFailure(AdTemplate adTemplate, int type, String detail, String errorMsg) {
        try {
            send(adTemplate, true, EventBuilder.create()
                    .setStage(3)
                    .setDetail(detail)
                    .setType(type)
                    .setErrorCode(100009)
                    .setErrorMsg(errorMsg));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Stage 6 failure where the caller supplies both the error code and the message.
     */
    public static void reportFailureWithCode(AdTemplate adTemplate, int type, String detail, int errorCode, String errorMsg) {
        try {
            send(adTemplate, true, EventBuilder.create().setStage(6).setDetail(detail).setType(type).setErrorCode(errorCode).setErrorMsg(errorMsg));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }
}
