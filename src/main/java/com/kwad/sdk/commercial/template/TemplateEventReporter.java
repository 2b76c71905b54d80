/*
 * Reports template events for an AdTemplate, each a TemplateTypeEventBuilder with a numeric type
 * and message. The five reportTemplateTypeN methods use types 1 to 5 and go through
 * submitTemplateEvent, while reportTemplateError uses type 6 with error code 100007 and the error
 * flag set. All paths end in submitTemplateEventFlagged, which binds the template into the info
 * and reports on the caller's thread. Each public method catches any Throwable and forwards it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.template;

import com.strings.cipher.decode.StringDecoder;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import strings.cipher.runtime.secondary.decode.ByteStringDecoder;

public final class TemplateEventReporter {

    /**
     * Fixes the error flag to false, so these events get a sample rate of 0.01.
     */
    private static void submitTemplateEvent(AdTemplate tpl, AdCommercialInfo commercialInfo) {
        submitTemplateEventFlagged(tpl, false, commercialInfo);
    }

    /**
     * The only caller that passes true, giving a sample rate of 0.10; errorMsg is set on the info
     * unchanged.
     */
    public static void reportTemplateError(AdTemplate tpl, String message, String errorMsg) {
        try {
            submitTemplateEventFlagged(tpl, true, TemplateTypeEventBuilder.obtain()
                    .setType(6).setMessage(message)
                    .setErrorCode(100007)
                    .setErrorMsg(errorMsg));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    /**
     * Each of reportTemplateType1 to reportTemplateType5 differs from the others only in the value
     * passed to setType.
     */
    public static void reportTemplateType1(AdTemplate tpl, String message) {
        try {
            submitTemplateEvent(tpl, TemplateTypeEventBuilder.obtain()
                    .setType(1)
                    .setMessage(message));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    public static void reportTemplateType2(AdTemplate tpl, String message) {
        try {
            submitTemplateEvent(tpl, TemplateTypeEventBuilder.obtain()
                    .setType(2)
                    .setMessage(message));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    public static void reportTemplateType3(AdTemplate tpl, String message) {
        try {
            submitTemplateEvent(tpl, TemplateTypeEventBuilder.obtain()
                    .setType(3)
                    .setMessage(message));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    public static void reportTemplateType4(AdTemplate tpl, String message) {
        try {
            submitTemplateEvent(tpl, TemplateTypeEventBuilder.obtain()
                    .setType(4)
                    .setMessage(message));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    public static void reportTemplateType5(AdTemplate tpl, String message) {
        try {
            submitTemplateEvent(tpl, TemplateTypeEventBuilder.obtain()
                    .setType(5)
                    .setMessage(message));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    // Error events are sampled at a higher rate than regular ones
    private static void submitTemplateEventFlagged(AdTemplate tpl, boolean error, AdCommercialInfo commercialInfo) {
        // Mutates the passed info before reporting, so it carries the same template that
        // ReportParams.forTemplate reads for the params; a null commercialInfo fails here, before
        // any event is built.
        commercialInfo.setAdTemplate(tpl);
        CommercialReporter.report(CommercialEvent.create()
                .setEventName(ByteStringDecoder.decodeText(new byte[]{}, 180))
                .setSampleRate(error ? 0.10 : 0.01)
                .setParams(ReportParams.forTemplate(tpl))
                .setTags(ByteStringDecoder.decodeText(new byte[]{}, 199),
                        StringDecoder.decodeString(new byte[]{}, 53))
                .setInfo(commercialInfo));
    }
}
