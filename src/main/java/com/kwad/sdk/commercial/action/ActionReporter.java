/*
 * Reports primary ad interaction events (video playback stages, detail page, landing page, coupon,
 * popup, card, deep link and similar actions) through CommercialReporter. Each public method
 * builds a CommercialEventInfo that carries only an event name, plus a boolean in reportWithFlag,
 * and passes it with the ad template to the private reportEvent. reportEvent attaches the template
 * to that info object. It then sends a CommercialEvent with a fixed category, fixed event keys, a
 * 0.001 sample rate and report params derived from the same template. Every public method catches
 * any Throwable and forwards it to ServiceProvider.reportSdkCaughtException, so a reporting
 * failure is not rethrown to the caller.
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
 * 埋点 - 主要行为
 */
public final class ActionReporter {

    /**
     * Shared by every public method in this class and not guarded itself. Any exception raised
     * here, for example a null eventInfo at the first step, lands in the caller's catch block. The
     * event name is the only thing that differs between events; category, event keys and sample
     * rate are identical for all of them.
     */
    private static void reportEvent(AdTemplate adTemplate, AdCommercialInfo eventInfo) {
        // Mutates the caller-built info object so the commercial payload carries the same template
        // that ReportParams is built from below; the template must therefore be set before the
        // event is handed to the reporter.
        eventInfo.setAdTemplate(adTemplate);
        // A sample rate of 0.001 is one in a thousand, so 100,000 calls correspond to roughly 100
        // sampled events. The rate is fixed here and cannot be chosen per event.
        CommercialReporter.report(CommercialEvent
                .create()
                .setCategory(oO0Ooo.oO0Ooo(new byte[]{}, 117))
                // 采样比例
                .setSampleRate(0.001)
                .setReportParams(ReportParams.fromAdTemplate(adTemplate))
                .setEventKeys(oO.oO0Ooo(new byte[]{}, 27), oO0Ooo.oO0Ooo(new byte[]{}, 164))
                // 额外信息
                .setCommercialInfo(eventInfo)
        );
    }

    /**
     * 视频开始播放
     */
    public static void reportVideoStart(AdTemplate adTemplate) {
        // Both building the info and sending it run inside the try, so any failure, including one
        // from the string helpers, is swallowed and reported rather than propagated to the caller.
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 30))
            );
        } catch (Throwable throwable) {
            // The failure goes to the SDK's caught-exception channel; the event itself is dropped
            // and not retried.
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 视频播放
     */
    public static void reportVideoPlay(AdTemplate adTemplate) {
        // Same shape as reportVideoStart; only the event-name string differs, and it comes from
        // the other of the two string helper classes.
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 38))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 视频播放暂停
     */
    public static void reportVideoPause(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 103))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 恢复播放
     */
    public static void reportVideoResume(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 238))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 播放结束
     */
    public static void reportVideoEnd(AdTemplate adTemplate) {
        // No playback position or duration is passed; the event carries only its name and the
        // template-derived params.
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 199))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 播放跳过
     */
    public static void reportVideoSkip(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 3))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 播放重播
     */
    public static void reportVideoReplay(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 89))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 播放失败
     */
    public static void reportVideoError(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 33))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 视频加载
     */
    public static void reportVideoLoad(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 114))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 播放过程上报
     */
    public static void reportVideoProgress(AdTemplate adTemplate) {
        // Despite being a progress report, this method takes no progress value, so each call
        // produces an event indistinguishable from the others except by the template.
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 113))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 详情页展示
     */
    public static void reportDetailPageShow(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 77))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 详情页点击
     */
    public static void reportDetailPageClick(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 95))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 落地页事件
     */
    public static void reportLandingPage(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 206))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 优惠券事件
     */
    public static void reportCoupon(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 146))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 弹窗事件
     */
    public static void reportPopup(AdTemplate adTemplate) {
        // Uses the same numeric argument, 30, as reportVideoStart but a different helper class (oO
        // instead of oO0Ooo), so the argument alone does not identify an event name.
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 30))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 关闭按钮事件
     */
    public static void reportCloseButton(AdTemplate adTemplate) {
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 217))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 试玩事件
     */
    public static void reportPlayable(AdTemplate adTemplate){
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 159))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 小窗事件
     */
    public static void reportMiniWindow(AdTemplate adTemplate){
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 11))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 任务触发事件
     */
    public static void reportTaskTrigger(AdTemplate adTemplate){
        // Like the other reporters, a null adTemplate reaches reportEvent and any resulting
        // exception is caught below rather than thrown to the caller.
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 156))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 深度链接事件
     */
    public static void reportDeepLink(AdTemplate adTemplate){
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 62))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 卡片曝光事件
     */
    public static void reportCardShow(AdTemplate adTemplate){
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO.oO0Ooo(new byte[]{}, 224))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * 卡片点击事件
     */
    public static void reportCardClick(AdTemplate adTemplate){
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 29))
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Only method here that adds data beyond the event name: the boolean is stored on the info
     * object through setFlag and travels with it as commercial info.
     */
    public static void reportWithFlag(AdTemplate adTemplate, boolean flag) {
        // setFlag is chained after setEventName on the same builder, so both values end up on the
        // single info object passed to reportEvent.
        try {
            reportEvent(adTemplate,
                    CommercialEventInfo.create()
                            .setEventName(oO0Ooo.oO0Ooo(new byte[]{}, 168))
                            .setFlag(flag)
            );
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

}
