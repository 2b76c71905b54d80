/*
 * Reports data problems found in ad scenes and ad templates as commercial events at a sample rate
 * of 0.01. reportTemplateIssues walks a template through ordered checks on request id, promotion
 * type and material type, and each failed check calls reportTemplate, so one template can yield
 * several reports. The scene methods return early on a null SceneImpl and attach its ad style and
 * posId to a CommercialStatInfo, while the template path attaches the whole template through
 * ReportParams.forTemplate and CommercialExtraInfo. reportTemplate and reportTemplateMessage let
 * exceptions reach their caller; the other methods catch any Throwable and pass it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.exception;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.strings.cipher.decode.StringDecoder;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.CloseUtils;

import strings.cipher.runtime.secondary.decode.ByteStringDecoder;

public final class AdExceptionReporter {

    /**
     * A null impl is ignored silently rather than reported; posId is read straight from the field.
     */
    public static void reportSceneLlsid(@Nullable SceneImpl impl, long llsid, String message) {
        if (impl == null) {
            return;
        }
        try {
            CommercialReporter.report(CommercialEvent.create()
                    .setEventName(StringDecoder.decodeString(new byte[]{}, 22))
                    .setSampleRate(0.01)
                    .setParams(ReportParams.forAdStyle(impl.getAdStyle()))
                    .setTags(ByteStringDecoder.decodeText(new byte[]{}, 46),
                            StringDecoder.decodeString(new byte[]{}, 63))
                    .setInfo(CommercialStatInfo.obtain()
                            .setMessage(message)
                            .setPosId(impl.posId)
                            .setLlsid(llsid)));
        } catch (Throwable e1) {
            ServiceProvider.reportSdkCaughtException(e1);
        }
    }

    public static void reportTemplateIssues(@NonNull AdTemplate tpl) {
        try {
            // The llsid field and the value from AdTemplateHelper2.getLlsid are checked separately
            // with different messages, so a template where both are 0 is reported twice.
            if (tpl.llsid == 0) {
                reportTemplate(tpl, ByteStringDecoder.decodeText(new byte[]{}, 21), "");
            }
            long realLlsid = AdTemplateHelper2.getLlsid(tpl);
            if (realLlsid == 0) {
                reportTemplate(tpl, StringDecoder.decodeString(new byte[]{}, 207), "");
            }
            AdInfo adInfo = AdTemplateHelper2.getAdInfo(tpl);
            // 推广类型相关错误检测
            int adOperationType = adInfo.adBaseInfo.adOperationType;
            // Type 1 checks the app download URL and type 2 the H5 URL; any other type checks no
            // URL. The URL is sent as the detail when CloseUtils.isNotEmpty returns true.
            if (adOperationType == 1) {
                String appDownloadUrl = AdInfoUtils.getAppDownloadUrl(adInfo);
                if (CloseUtils.isNotEmpty(appDownloadUrl)) {
                    reportTemplate(tpl, ByteStringDecoder.decodeText(new byte[]{}, 128), appDownloadUrl);
                }
            } else if (adOperationType == 2) {
                String h5Url = AdInfoUtils.getH5Url(adInfo);
                if (CloseUtils.isNotEmpty(h5Url)) {
                    reportTemplate(tpl, StringDecoder.decodeString(new byte[]{}, 27), h5Url);
                }
            }

            // 物料类型相关错误检测
            AdInfo.AdMaterialInfo.MaterialFeature materialFeature = AdInfoUtils.getFirstMaterialFeature(adInfo);
            int featureType = materialFeature.featureType;
            String materialUrl = materialFeature.materialUrl;
            // Types 1 and 2 read the same material URL but report under different messages; any
            // type other than 1, 2 or 3 skips the material checks.
            if (featureType == 1) {
                if (CloseUtils.isNotEmpty(materialUrl)) {
                    reportTemplate(tpl, ByteStringDecoder.decodeText(new byte[]{}, 45), materialUrl);
                }
            } else if (featureType == 2) {
                if (CloseUtils.isNotEmpty(materialUrl)) {
                    reportTemplate(tpl, ByteStringDecoder.decodeText(new byte[]{}, 58), materialUrl);
                }
            } else if (featureType == 3) {
                // 直播类型
                long advertiserId = AdInfoUtils.getAdvertiserUserId(adInfo);
                String liveStreamId = AdInfoUtils.getLiveStreamId(adInfo);
                // A zero advertiser id ends the method here, so the live stream id is then not
                // checked.
                if (advertiserId == 0) {
                    reportTemplate(tpl, StringDecoder.decodeString(new byte[]{}, 117), "");
                    return;
                }
                if (TextUtils.isEmpty(liveStreamId)) {
                    // The empty or null id itself is passed on as the detail.
                    reportTemplate(tpl, StringDecoder.decodeString(new byte[]{}, 122), liveStreamId);
                }
            }

        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    /**
     * Not wrapped in try/catch, so a failure while building or reporting the event propagates to
     * the caller.
     */
    public static void reportTemplate(AdTemplate tpl, String message, String detail) {
        CommercialReporter.report(CommercialEvent.create()
                .setEventName(ByteStringDecoder.decodeText(new byte[]{}, 57))
                .setSampleRate(0.01)
                .setParams(ReportParams.forTemplate(tpl))
                .setTags(ByteStringDecoder.decodeText(new byte[]{}, 85),
                        StringDecoder.decodeString(new byte[]{}, 5))
                .setInfo(CommercialExtraInfo.obtain()
                        .setMessage(message)
                        .setDetail(detail)
                        .setAdTemplateInfo(tpl)));
    }

    /**
     * The caller's message becomes the detail under a fixed message; exceptions from
     * reportTemplate pass through.
     */
    public static void reportTemplateMessage(AdTemplate tpl, String message) {
        reportTemplate(tpl, ByteStringDecoder.decodeText(new byte[]{}, 164), message);
    }

    /**
     * Like reportSceneLlsid with an added detail and the fixed error code 100013 on the info.
     */
    public static void reportSceneErrorDetail(@Nullable SceneImpl impl, long llsid, String message, String detail) {
        if (impl == null) {
            return;
        }
        try {
            CommercialReporter.report(CommercialEvent.create()
                    .setEventName(StringDecoder.decodeString(new byte[]{}, 139))
                    .setSampleRate(0.01)
                    .setParams(ReportParams.forAdStyle(impl.getAdStyle()))
                    .setTags(StringDecoder.decodeString(new byte[]{}, 170),
                            ByteStringDecoder.decodeText(new byte[]{}, 1))
                    .setInfo(CommercialStatInfo.obtain()
                            .setMessage(message)
                            .setDetail(detail)
                            .setErrorCode(100013)
                            .setPosId(impl.posId)
                            .setLlsid(llsid)));
        } catch (Throwable e1) {
            ServiceProvider.reportSdkCaughtException(e1);
        }
    }
}
