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

    private static FilterConfig cachedConfig;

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

    private static void sendIfAllowed(AdTemplate adTemplate, TrackingEvent trackingEvent) {
        sendOrSkip(adTemplate, false, trackingEvent);
    }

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
                if (!TextUtils.isEmpty(keyword)) {
                    if (text.contains(keyword)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void reportEventFour(AdTemplate adTemplate, int i, String str) {
        try {
            sendIfAllowed(adTemplate, TrackingEvent.create().setStatus(4).setType(i).setDetail(str).withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportEventOne(AdTemplate adTemplate, int i, String str) {
        try {
            sendIfAllowed(adTemplate, TrackingEvent.create().setStatus(1).setType(i).setDetail(str).withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    private static void sendOrSkip(AdTemplate adTemplate, boolean z, TrackingEvent trackingEvent) {
        if (isBlocked(trackingEvent.filterText)) {
            return;
        }
        CommercialReporter.report(com.kwad.sdk.commercial.CommercialEvent.create()
                .setCategory(z ? AltStringDecoder.decodeString(new byte[]{}, 156) : StringDecoder.decodeString(new byte[]{}, 57))
                .setSampleRate(z ? 1.0 : 0.001)
                .setParams(ReportParams.fromTemplate(adTemplate))
                .setTags(StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 158))
                .setPayload(trackingEvent));
    }

    public static void reportSignal(AdTemplate adTemplate, String str, String str2, String str3, String str4) {
        try {
            CommercialReporter.report(com.kwad.sdk.commercial.CommercialEvent.create()
                    .setCategory(StringDecoder.decodeString(new byte[]{}, 160)).setSampleRate(1.0)
                    .setParams(ReportParams.fromTemplate(adTemplate))
                    .setTags(StringDecoder.decodeString(new byte[]{}, 59), 
                            StringDecoder.decodeString(new byte[]{}, 198))
                    .setPayload(CommercialInfo.create().setName(str).setAction(str2).setSource(str3).setExtra(str4).withAdTemplate(adTemplate)));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportWithCounts(AdTemplate adTemplate, int i, String str, int i2, int i3) {
        try {
            sendIfAllowed(adTemplate, TrackingEvent.create()
                    .setStatus(2)
                    .setType(i)
                    .setDetail(str)
                    .setCode(i3)
                    .setSubCode(i2)
                    .withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    public static void reportDetailed(AdTemplate adTemplate, int i, String str, String str2, int i2, String str3, int i3) {
        try {
            sendOrSkip(adTemplate, true, TrackingEvent.create()
                    .setStatus(3)
                    .setType(i)
                    .setDetail(str)
                    .setMessage(str2)
                    .setSubCode(i2)
                    .setExtra(str3)
                    .setCode(i3)
                    .withAdTemplate(adTemplate));
        } catch (Throwable th) {
            ServiceProvider.reportSdkCaughtException(th);
        }
    }

    // 过滤关键字配置
    @KsJson
    public static class FilterConfig extends BaseJsonModel {
        public List<String> keywords;
    }
}
