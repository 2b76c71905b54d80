/*
 * Builds tracking events for an ad and passes them to CommercialReporter, dropping any whose
 * filter text contains a keyword from the remote report-filter config. The public entry points
 * each catch every Throwable and forward it to ServiceProvider.reportSdkCaughtException, so
 * reporting never throws into the caller. Status 1, 2 and 4 events go through sendIfAllowed as
 * non-failures, sampled at 0.001. Status 3 events from reportDetailed count as failures and are
 * sampled at 1.0. reportSignal skips the keyword filter and sends a CommercialInfo payload under
 * its own category at full rate.
 */
package com.kwad.sdk.commercial.filter;

import android.text.TextUtils;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.info.CommercialInfo;
import com.kwad.sdk.core.ItemFactory;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkConfigService;
import com.kwad.sdk.utils.JsonUtils;
import com.textcodec.strings.decode.StringDecoder;

import java.util.List;

import textcodec.alt.strings.decode.impl.AltStringDecoder;

public final class TrackingReporter {

    /**
     * Last successfully parsed filter config, shared by all calls and null until a non-empty
     * config string has been seen.
     */
    private static FilterConfig cachedConfig;

    /**
     * Re-reads the config string on every call and re-parses it only when it is non-empty, so an
     * empty string keeps the previous cachedConfig rather than clearing it.
     */
    private static FilterConfig loadConfig() {
        String configJson = ServiceProvider.get(SdkConfigService.class).getReportFilterConfig();
        if (!TextUtils.isEmpty(configJson)) {
            cachedConfig = JsonUtils.parseJson(configJson, new ItemFactory<FilterConfig>() {
                @Override
                public final FilterConfig createInstance() {
                    return new FilterConfig();
                }
            });
        }
        return cachedConfig;
    }

    /**
     * Non-failure path: the event still passes the keyword filter and is then sampled at the low
     * rate.
     */
    private static void sendIfAllowed(AdTemplate adTemplate, TrackingEvent trackingEvent) {
        sendOrSkip(adTemplate, false, trackingEvent);
    }

    /**
     * Returns true when the text contains any configured keyword, for example keywords ["abc"] and
     * text "xabcx"; empty text, a missing config or a null keyword list never block.
     */
    private static boolean isBlocked(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        FilterConfig cfg = loadConfig();
        if (cfg == null) {
            return false;
        }
        List<String> keywords = cfg.keywords;
        if (keywords != null) {
            for (String keyword : keywords) {
                // Empty keywords are skipped because contains("") is true for every string and
                // would block all events.
                if (!TextUtils.isEmpty(keyword)) {
                    if (text.contains(keyword)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Status 4 event; as with the other public reporters, failures are caught and handed to the
     * SDK exception reporter.
     */
    public static void reportEventFour(AdTemplate adTemplate, int type, String detail) {
        try {
            sendIfAllowed(adTemplate, TrackingEvent.create().setStatus(4).setType(type).setDetail(detail).withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportEventOne(AdTemplate adTemplate, int type, String detail) {
        try {
            sendIfAllowed(adTemplate, TrackingEvent.create().setStatus(1).setType(type).setDetail(detail).withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * The filter check runs before anything is built, so a blocked event is not reported at all;
     * isFailure selects both the category string and the sampling rate.
     */
    private static void sendOrSkip(AdTemplate adTemplate, boolean isFailure, TrackingEvent trackingEvent) {
        if (isBlocked(trackingEvent.filterText)) {
            return;
        }
        // Failure events are always kept at rate 1.0, while others are kept at 0.001, roughly one
        // in a thousand.
        CommercialReporter.report(com.kwad.sdk.commercial.CommercialEvent.create()
                .setCategory(isFailure ? AltStringDecoder.decodeString(new byte[]{}, 156) : StringDecoder.decodeString(new byte[]{}, 57))
                .setSampleRate(isFailure ? 1.0 : 0.001)
                .setParams(ReportParams.fromTemplate(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 158))
                .setPayload(trackingEvent));
    }

    /**
     * Not filtered by keywords and always sampled at 1.0, with its payload built from the name,
     * action, source and extra fields.
     */
    public static void reportSignal(AdTemplate adTemplate, String name, String action, String source, String extra) {
        try {
            CommercialReporter.report(com.kwad.sdk.commercial.CommercialEvent.create()
                    .setCategory(StringDecoder.decodeString(new byte[]{}, 160)).setSampleRate(1.0)
                    .setParams(ReportParams.fromTemplate(adTemplate))
                    .setTags(StringDecoder.decodeString(new byte[]{}, 59), 
                            StringDecoder.decodeString(new byte[]{}, 198))
                    .setPayload(CommercialInfo.create().setName(name).setAction(action).setSource(source).setExtra(extra).withAdTemplate(adTemplate)));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * Status 2 event; note the parameter order is subCode before code, while the builder sets code
     * first.
     */
    public static void reportWithCounts(AdTemplate adTemplate, int type, String detail, int subCode, int code) {
        try {
            sendIfAllowed(adTemplate, TrackingEvent.create()
                    .setStatus(2)
                    .setType(type)
                    .setDetail(detail)
                    .setCode(code)
                    .setSubCode(subCode)
                    .withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    /**
     * The only path that calls sendOrSkip with isFailure true, so these status 3 events are
     * reported in full unless a keyword blocks them.
     */
    public static void reportDetailed(AdTemplate adTemplate, int type, String detail, String message, int subCode, String extra, int code) {
        try {
            sendOrSkip(adTemplate, true, TrackingEvent.create()
                    .setStatus(3)
                    .setType(type)
                    .setDetail(detail)
                    .setMessage(message)
                    .setSubCode(subCode)
                    .setExtra(extra)
                    .setCode(code)
                    .withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    // 过滤关键字配置
    @KsJson
    public static class FilterConfig extends BaseJsonModel {
        /**
         * Substrings checked against each event's filter text; null or empty entries match
         * nothing.
         */
        public List<String> keywords;
    }
}
