/*
 * Sends interstitial-ad events to CommercialReporter. Each static method fills a fresh
 * InterstitialRealTimeInfo with its own fields (render type, template, error code, error message,
 * material URL) and wraps it in a CommercialEvent with a fixed name, a pair of messages, ratio 1,
 * business type AD_INTERSTITIAL and category DEFAULT before reporting it. Every method catches any
 * Throwable and passes it to ServiceProvider.reportSdkCaughtException instead of letting it reach
 * the caller. The class also exposes one shared instance through InstanceHolder, though every
 * report method is static.
 */
package com.kwad.components.ad.interstitial.report.realtime;

import com.protection.strings.runtime.StringDecoder;
import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.LogCategory;

/**
 * 插屏广告实时上报
 */
public final class InterstitialRealTimeReporter {

    /**
     * 上报插屏渲染类型
     *
     * @param adTemplate adTemplate
     */
    public static void reportRenderType(AdTemplate adTemplate) {
        // The try covers building the info as well as reporting, so a failure in either step sends
        // nothing and goes only to the caught-exception path.
        try {
            InterstitialRealTimeInfo real = new InterstitialRealTimeInfo();
            // Walks four links from the template's ad info down to renderType; a null at any link
            // throws a NullPointerException that the catch below absorbs, and no event is sent.
            real.setRenderType(AdTemplateHelper.getAdInfo(adTemplate).adMatrixInfo.adDataV2.interstitialCardInfo.renderType);
            real.setAdTemplate(adTemplate);
            // The event is built in one chain before report is called; among the methods only the
            // name, the two messages and the info differ.
            CommercialReporter.report(CommercialEvent.create()
                    .setEventName(protection.strings.alternate.runtime.core.StringDecoder.decodeString(new byte[]{}, 81))
                    .setRatio(1d)
                    .setMessages(StringDecoder.decodeString(new byte[]{}, 50),
                            StringDecoder.decodeString(new byte[]{}, 6)
                    ).setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(real)
                    .setCategory(LogCategory.DEFAULT)
            );
        } catch (Throwable throwable) {
            // Throwable rather than Exception, so Errors raised while building or reporting are
            // forwarded here too.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 上报广告模板信息
     *
     * @param adTemplate adTemplate
     */
    public static void reportAdInfo(AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo real = new InterstitialRealTimeInfo();
            // Only the template is set, unlike reportRenderType, which also sets the render type.
            real.setAdTemplate(adTemplate);
            CommercialReporter.report(CommercialEvent.create()
                    .setEventName(StringDecoder.decodeString(new byte[]{}, 89))
                    .setRatio(1d)
                    .setMessages(StringDecoder.decodeString(new byte[]{}, 217),
                            StringDecoder.decodeString(new byte[]{}, 31)
                    ).setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(real)
                    .setCategory(LogCategory.DEFAULT)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 错误码上报
     *
     * @param errorCodes errorCodes
     */
    public static void reportErrorCode(ErrorCodes errorCodes) {
        try {
            InterstitialRealTimeInfo real = new InterstitialRealTimeInfo();
            // Only the error code is carried and no template is attached; a null errorCodes ends
            // in the catch below.
            real.setErrorCode(errorCodes.errorCode);
            CommercialReporter.report(CommercialEvent.create()
                    .setEventName(StringDecoder.decodeString(new byte[]{}, 98))
                    .setRatio(1d)
                    .setMessages(StringDecoder.decodeString(new byte[]{}, 24),
                            StringDecoder.decodeString(new byte[]{}, 20)
                    ).setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(real)
                    .setCategory(LogCategory.DEFAULT)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 上报错误信息及素材地址
     *
     * @param errorMsg   错误信息
     * @param adTemplate adTemplate
     */
    public static void reportErrorWithMaterialUrl(String errorMsg, AdTemplate adTemplate) {
        try {
            // Ad info is looked up only to derive the main material URL; the template itself is
            // attached as well.
            AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
            InterstitialRealTimeInfo real = new InterstitialRealTimeInfo();
            real.setAdTemplate(adTemplate);
            real.setErrorMsg(errorMsg);
            real.setMaterialUrl(AdInfoUtils.getMainMaterialUrl(adInfo));
            CommercialReporter.report(CommercialEvent.create()
                    .setEventName(StringDecoder.decodeString(new byte[]{}, 91))
                    .setRatio(1d)
                    .setMessages(StringDecoder.decodeString(new byte[]{}, 250),
                            StringDecoder.decodeString(new byte[]{}, 67)
                    ).setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(real)
                    .setCategory(LogCategory.DEFAULT)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 上报错误信息
     *
     * @param errorMsg   错误信息
     * @param adTemplate adTemplate
     */
    public static void reportErrorMsg(String errorMsg, AdTemplate adTemplate) {
        try {
            InterstitialRealTimeInfo real = new InterstitialRealTimeInfo();
            real.setAdTemplate(adTemplate);
            // Carries the message and the template but no material URL.
            real.setErrorMsg(errorMsg);
            CommercialReporter.report(CommercialEvent.create().setEventName(StringDecoder.decodeString(new byte[]{}, 182))
                    .setRatio(1d)
                    .setMessages(StringDecoder.decodeString(new byte[]{}, 88),
                            protection.strings.alternate.runtime.core.StringDecoder.decodeString(new byte[]{}, 75)
                    ).setBusinessType(BusinessType.AD_INTERSTITIAL)
                    .setInfo(real)
                    .setCategory(LogCategory.DEFAULT)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Private, so instances come only from InstanceHolder.
     */
    private InterstitialRealTimeReporter() {
    }

    /**
     * The holder's static field is initialized when the holder class is first used, which gives
     * one shared instance for as long as the class stays loaded.
     */
    public static final class InstanceHolder {
        /**
         * @see InterstitialRealTimeReporter
         */
        private static final InterstitialRealTimeReporter instance = new InterstitialRealTimeReporter();

        /**
         * 获取InterstitialRealTimeReporter
         *
         * @return InterstitialRealTimeReporter
         */
        public static InterstitialRealTimeReporter getInstance() {
            return instance;
        }
    }

    /**
     * 获取单例
     *
     * @return InterstitialRealTimeReporter
     */
    public static InterstitialRealTimeReporter getInstance() {
        // Delegates to the holder, so each call returns the same object.
        return InterstitialRealTimeReporter.InstanceHolder.getInstance();
    }


}
