/*
 * Sends scene-level commercial events for a SceneImpl, each with fixed tags, the scene's ad style
 * as params and a CommercialEventInfo carrying an action plus ad count, position id, message or
 * detail. The four scene methods build that info on the caller's thread and hand it to
 * submitScene, which reports from GlobalThreadPools. reportSceneError instead reports directly on
 * the caller's thread and takes no SceneImpl. Every method catches any Throwable and forwards it
 * to ServiceProvider.reportSdkCaughtException, so none of them throws to its caller.
 */
package com.kwad.sdk.commercial.action;

import com.strings.cipher.decode.StringDecoder;
import com.kwad.sdk.commercial.CommercialEvent;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.ReportParams;
import com.kwad.sdk.commercial.location.AdCommercialInfo;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

import strings.cipher.runtime.secondary.decode.ByteStringDecoder;

public final class SceneReporter {

    // Reports are sent from the shared thread pool, not the caller's thread
    private static void submitScene(final SceneImpl impl, final AdCommercialInfo commercialInfo) {
        GlobalThreadPools.getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    CommercialReporter.report(CommercialEvent.create()
                            .setEventName(StringDecoder.decodeString(new byte[]{}, 203))
                            .setSampleRate(0.001)
                            .setParams(ReportParams.forAdStyle(impl.getAdStyle()))
                            .setTags(ByteStringDecoder.decodeText(new byte[]{}, 72),
                                    ByteStringDecoder.decodeText(new byte[]{}, 168))
                            .setInfo(commercialInfo));
                } catch (Throwable e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        });
    }

    /**
     * Reads the ad count and position id from impl on the caller's thread; a failure there is
     * caught below and nothing is queued.
     */
    public static void reportSceneInfo(SceneImpl impl) {
        try {
            submitScene(impl, CommercialEventInfo.obtain()
                    .setAction(StringDecoder.decodeString(new byte[]{}, 196))
                    .setAdNum(impl.getAdNum())
                    .setPosId(impl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    /**
     * Same shape as reportSceneInfo but with its own action and the caller's message and detail
     * added to the info.
     */
    public static void reportSceneDetail(SceneImpl impl, String message, String detail) {
        try {
            submitScene(impl, CommercialEventInfo.obtain()
                    .setAction(StringDecoder.decodeString(new byte[]{}, 225))
                    .setAdNum(impl.getAdNum())
                    .setMessage(message)
                    .setDetail(detail)
                    .setPosId(impl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    public static void reportSceneMessage(SceneImpl impl, String message) {
        try {
            submitScene(impl, CommercialEventInfo.obtain()
                    .setAction(StringDecoder.decodeString(new byte[]{}, 172))
                    .setAdNum(impl.getAdNum())
                    .setMessage(message)
                    .setPosId(impl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    /**
     * Unlike the other scene methods, takes the ad count from the adNum argument instead of impl
     * and sets no position id; impl is first read later, on the pool thread, for the ad style.
     */
    public static void reportSceneCode(SceneImpl impl, int adNum) {
        try {
            submitScene(impl, CommercialEventInfo.obtain()
                    .setAction(ByteStringDecoder.decodeText(new byte[]{}, 105))
                    .setAdNum(adNum));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }

    }

    /**
     * Runs synchronously at a sample rate of 1.00; the raw code goes through
     * ReportParams.toErrorCode before being set, and the action matches the one used by
     * reportSceneCode.
     */
    public static void reportSceneError(int adStyle, int code, String errorMsg, String message) {
        try {
            CommercialReporter.report(CommercialEvent.create()
                    .setEventName(ByteStringDecoder.decodeText(new byte[]{}, 13))
                    .setSampleRate(1.00)
                    .setParams(ReportParams.forAdStyle(adStyle))
                    .setTags(ByteStringDecoder.decodeText(new byte[]{}, 232),
                            ByteStringDecoder.decodeText(new byte[]{}, 41))
                    .setInfo(CommercialEventInfo.obtain()
                            .setAction(ByteStringDecoder.decodeText(new byte[]{}, 105))
                            .setMessage(message)
                            .setErrorCode(ReportParams.toErrorCode(code))
                            .setErrorMsg(errorMsg)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
