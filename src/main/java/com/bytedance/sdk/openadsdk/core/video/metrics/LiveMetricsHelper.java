/*
 * Builds and sends live-room metrics for ad contexts. Helpers map an integer ad type to enter-from
 * and enter-method enums and decide whether an ad counts as video, live or metrics-enabled.
 * reportLiveMetrics posts a runnable that resolves room and request ids, builds a LiveMetrics
 * payload filtered against the device map from buildDeviceInfo, attaches the ad's raw JSON and
 * hands it to AdConfigManager.report. buildDeviceInfo draws on SdkInfo, SdkConfig, DeviceInfo,
 * ScreenUtils and Build, with private helpers for the dpi label, the ROM string and a clamped
 * time-zone hour. sendTrackingUrls separately fires the ad's image and video tracking URLs through
 * ImageLoader.
 */
package com.bytedance.sdk.openadsdk.core.video.metrics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.strings.runtime.decode.StringDecoder;
import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;
import com.bytedance.android.metrics.LiveMetrics;
import com.bytedance.android.metrics.LiveMetricsBuilder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.PackageUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.loader.LoadResponse;
import com.bytedance.sdk.component.loader.LoadListener;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.config.AdAnchorInfo;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdModelUrls;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.info.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import com.bytedance.sdk.openadsdk.network.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import strings.protect.runtime.decode.secondary.SecondaryStringDecoder;

import org.json.JSONObject;

/**
 * Holds no fields; every member is static, so calls share no state beyond what the SDK singletons
 * it reads provide.
 */
public class LiveMetricsHelper {

    /**
     * 根据 adType 映射到 EnterFromMerge 枚举
     */
    public static EnterFromMerge toEnterFromMerge(int adType) {
        // Codes 7, 8, 5 and 9 each get their own AD_UNION value; any other code, for example 3,
        // falls through to NO_VALUE.
        if (adType == 7) {
            return EnterFromMerge.AD_UNION_EXCITATION;
        } else if (adType == 8) {
            return EnterFromMerge.AD_UNION_INSERT;
        } else if (adType == 5) {
            return EnterFromMerge.AD_UNION_FEED;
        } else if (adType == 9) {
            return EnterFromMerge.AD_UNION_DRAW;
        }
        return EnterFromMerge.NO_VALUE;
    }

    /**
     * 根据 adType 映射到 EnterMethod 枚举
     */
    public static EnterMethod toEnterMethod(int adType) {
        // Code 5 alone maps to LIVE_CARD, while 7, 8 and 9 share LIVE_CELL, so a draw ad and an
        // insert ad differ in enter-from but not in enter-method.
        if (adType == 5) {
            return EnterMethod.LIVE_CARD;
        } else if (adType == 7 || adType == 8 || adType == 9) {
            return EnterMethod.LIVE_CELL;
        }
        return EnterMethod.NO_VALUE;
    }

    /**
     * A null or non-AdModel context fails the instanceof test first, so the cast is reached only
     * for an AdModel and AdUtils2 is never asked about other types.
     */
    public static boolean isVideoAd(AdContext adContext) {
        return adContext instanceof com.bytedance.sdk.openadsdk.core.config.AdModel
                && com.bytedance.sdk.openadsdk.core.device2.AdUtils2.isVideoAd((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext);
    }

    /** A live ad is one that carries live video settings. */
    public static boolean isLiveVideo(AdContext adContext) {
        return com.bytedance.sdk.openadsdk.core.config.VideoSettings.isEnabled(adContext);
    }

    /** The name the express JSON builder asks a live ad by. */
    public static boolean isSupported(AdContext adContext) {
        return isLiveVideo(adContext);
    }

    public static boolean isMetricsEnabled(AdContext adContext) {
        // Both the global SdkConfig switch and the per-ad flag must be on; with the global switch
        // off, AdModelUrls is not consulted at all.
        return SdkConfig.isEnabled() && AdModelUrls.isAdEnabled(adContext);
    }

    public static void reportLiveMetrics(final String eventTag, final AdContext adContext, final long duration) {
        // The report runs later inside the posted NamedRunnable, not on the caller's stack, so the
        // final parameters are captured and this method returns before anything is sent.
        MainThreadRunner.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 215)) {
            @Override
            public void run() {
                try {
                    // The context's own room id is preferred and the anchor's is the fallback;
                    // when both are empty nothing is reported.
                    AdAnchorInfo anchorInfo = adContext.getAnchorInfo();
                    String roomId = adContext.getRoomId();
                    if (TextUtils.isEmpty(roomId) && anchorInfo != null) {
                        roomId = anchorInfo.getRoomId();
                    }
                    if (TextUtils.isEmpty(roomId)) {
                        return;
                    }

                    // Request id resolution runs the other way round from room id: the anchor's
                    // value comes first and the context's is used only when the anchor's is
                    // missing or empty.
                    String requestId = null;
                    if (anchorInfo != null) {
                        requestId = anchorInfo.getRequestId();
                    }
                    if (TextUtils.isEmpty(requestId)) {
                        requestId = adContext.getRequestId();
                    }
                    // A room id of "123" becomes 123L, while a non-numeric id throws
                    // NumberFormatException. The ad type is read through an AdModel cast, so
                    // another AdContext type throws ClassCastException; both land in the catch
                    // below. Without an anchor the anchor id is an empty string, and the action is
                    // always CLICK.
                    JSONObject jsonBody = LiveMetrics.filterParam(new LiveMetricsBuilder()
                            .roomId(Long.parseLong(roomId))
                            .anchorId(anchorInfo != null ? anchorInfo.getAnchorId() : "")
                            .requestId(requestId)
                            .enterFromMerge(toEnterFromMerge(AdUtils2.getAdType((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext)))
                            .enterMethod(toEnterMethod(AdUtils2.getAdType((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext)))
                            .actionType(ActionType.CLICK)
                            .duration(duration)
                            .build(), LiveMetricsHelper.buildDeviceInfo(SdkContext.getContext()));
                    // The raw ad JSON is added to the already filtered body, so it is not subject
                    // to the filtering done by LiveMetrics.filterParam.
                    jsonBody.put(SecondaryStringDecoder.decode(new byte[]{}, 245), adContext.getRawJson());
                    AdConfigManager.report(eventTag, jsonBody);
                } catch (Throwable e) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, 232),
                            SecondaryStringDecoder.decode(new byte[]{}, 104), e);
                }
            }
        });
    }

    /**
     * Returns a new HashMap on each call with every value as a string. HashMap.put replaces an
     * existing entry, so where two puts use the same key only the later value is kept.
     */
    public static Map<String, String> buildDeviceInfo(Context context) {
        HashMap<String, String> params = new HashMap<>();

        params.put(StringDecoder.decode(new byte[]{}, 147), SdkInfo.getAppId());
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 164), SdkConfig.appId);
        params.put(StringDecoder.decode(new byte[]{}, 61), StringDecoder.decode(new byte[]{}, 48));
        params.put(StringDecoder.decode(new byte[]{}, 211), Build.VERSION.RELEASE);

        params.put(StringDecoder.decode(new byte[]{}, 212), SdkInfo.getAppName());

        // Height comes before width with a separator between them; a 1080-wide, 2400-high screen
        // gives "2400", the separator, then "1080".
        params.put(StringDecoder.decode(new byte[]{}, 206), ScreenUtils.getScreenHeight(context) + SecondaryStringDecoder.decode(new byte[]{}, 185) + (ScreenUtils.getScreenWidth(context)));
        params.put(StringDecoder.decode(new byte[]{}, 50), Locale.getDefault().getLanguage());

        // This entry is whole hours from the raw offset, while the entry at 160 is seconds
        // including daylight saving; for UTC+5:30 this gives "5" and that one gives "19800".
        params.put(StringDecoder.decode(new byte[]{}, 209), String.valueOf(getTimeZoneOffsetHours()));
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 130), String.valueOf(NetworkUtils.getNetworkType(context)));
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 237), SdkInfo.getSdkVersion());
        params.put(StringDecoder.decode(new byte[]{}, 178), SecondaryStringDecoder.decode(new byte[]{}, 134));
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 105), DeviceInfo.getChannel());

        params.put(SecondaryStringDecoder.decode(new byte[]{}, 164), DeviceInfo.getSdkVersion());
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 218), AdUtils2.getPackageName2());
        params.put(StringDecoder.decode(new byte[]{}, 107), Locale.getDefault().getCountry());
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 105), Calendar.getInstance().getTimeZone().getID());
        // TimeZone.getOffset at the current instant includes any daylight-saving shift, and
        // dividing milliseconds by 1000 yields seconds.
        params.put(StringDecoder.decode(new byte[]{}, 49), String.valueOf((Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis())) / 1000));
        params.put(StringDecoder.decode(new byte[]{}, 14), getRomInfo());
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 75), Build.MANUFACTURER);
        // The manufacturer is put a second time only when the package query returns a non-null,
        // non-empty list.
        ArrayList<String> packages = PackageUtils.queryPackages(context, StringDecoder.decode(new byte[]{}, 177));
        if (packages != null && !packages.isEmpty()) {
            params.put(SecondaryStringDecoder.decode(new byte[]{}, 96), Build.MANUFACTURER);
        }
        // The dpi is stored twice, as a bucket label here and as the raw number at 169, so a 420
        // dpi device gets the default label plus "420".
        params.put(StringDecoder.decode(new byte[]{}, 249), getDpiLabel(ScreenUtils.getDensityDpi(context)));
        params.put(StringDecoder.decode(new byte[]{}, 65), String.valueOf(Build.VERSION.SDK_INT));
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 105), String.valueOf(ScreenUtils.getDensityDpi(context)));

        params.put(SecondaryStringDecoder.decode(new byte[]{}, 65), Build.BRAND);
        params.put(StringDecoder.decode(new byte[]{}, 230), SdkInfo.getAppPackage());
        params.put(StringDecoder.decode(new byte[]{}, 105), AdUtils2.getAppVersionCode());
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 1), SdkInfo.getSdkTag());
        params.put(StringDecoder.decode(new byte[]{}, 48), Build.CPU_ABI);
        params.put(SecondaryStringDecoder.decode(new byte[]{}, 145), UserAgentManager.getUserAgent(false));
        return params;
    }

    /**
     * Only exact matches to the six DisplayMetrics buckets (120, 160, 240, 320, 480 and 640) get a
     * specific label; in-between values such as 420 or 560 fall to the default.
     */
    private static String getDpiLabel(int densityDpi) {
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                return StringDecoder.decode(new byte[]{}, 245);
            case DisplayMetrics.DENSITY_MEDIUM:
                return SecondaryStringDecoder.decode(new byte[]{}, 141);
            case DisplayMetrics.DENSITY_HIGH:
                return SecondaryStringDecoder.decode(new byte[]{}, 197);
            case DisplayMetrics.DENSITY_XHIGH:
                return StringDecoder.decode(new byte[]{}, 6);
            case DisplayMetrics.DENSITY_XXHIGH:
                return StringDecoder.decode(new byte[]{}, 100);
            case DisplayMetrics.DENSITY_XXXHIGH:
                return StringDecoder.decode(new byte[]{}, 192);
            default:
                return SecondaryStringDecoder.decode(new byte[]{}, 205);
        }
    }

    /**
     * Exactly one of three branches adds a prefix, then the incremental build string follows. If
     * any step throws, whatever was appended so far is returned, which may be an empty string.
     */
    private static String getRomInfo() {
        StringBuilder ret = new StringBuilder();
        try {
            if (DeviceInfo2.hasClassProbeQ()) {
                ret.append(SecondaryStringDecoder.decode(new byte[]{}, 102));
            } else if (DeviceInfo2.isUserBuild()) {
                ret.append(StringDecoder.decode(new byte[]{}, 146));
            } else {
                final String display = DeviceInfo2.getSysPropValue();

                // In the third branch the special-prop marker goes before the display value, and
                // the display value with its separator is added only when non-empty, so an empty
                // display with the marker yields the marker followed directly by the incremental
                // build.
                if (DeviceInfo2.isSpecialProp(display)) {
                    ret.append(SecondaryStringDecoder.decode(new byte[]{}, 71));
                }

                if (!TextUtils.isEmpty(display)) {
                    ret.append(display).append(StringDecoder.decode(new byte[]{}, 15));
                }
            }

            // Appended last in every branch, so it is always the tail of the result unless an
            // earlier step threw.
            ret.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable ignore) {}

        return ret.toString();
    }

    private static int getTimeZoneOffsetHours() {
        TimeZone timeZone = TimeZone.getDefault();
        // Integer division truncates toward zero: a raw offset of -12600000 ms (-3:30) gives -3
        // and +5:45 gives 5. The raw offset excludes daylight saving, so a UTC+14 zone becomes 14
        // and is then capped at 12.
        int offsetHours = (timeZone.getRawOffset()) / 3600000;
        // 限制在 -12 到 12 小时之间
        if (offsetHours < -12) offsetHours = -12;
        if (offsetHours > 12) offsetHours = 12;
        return offsetHours;
    }

    /**
     * Sends up to two fire-and-forget requests; a null context or disabled metrics sends nothing,
     * and each URL is skipped on its own when empty.
     */
    public static void sendTrackingUrls(AdContext adContext) {
        if (adContext == null) {
            return;
        }
        if (!LiveMetricsHelper.isMetricsEnabled(adContext)) {
            return;
        }
        String imageTrackingUrl = AdModelUrls.getImageUrl(adContext);
        String videoTrackingUrl = AdModelUrls.getUrl(adContext);
        if (!TextUtils.isEmpty(imageTrackingUrl)) {
            // The listener callbacks have empty bodies, so the outcome of the load is not acted
            // on.
            ImageLoader.load(imageTrackingUrl).setLoadListener(new LoadListener() {
                @Override
                @ATSMethod(1)
                public void onSuccess(LoadResponse response) {
                    // 请求成功
                }

                @Override
                @ATSMethod(2)
                public void onFailure(int code, String message, Throwable throwable) {
                    // 请求失败
                }
            });
        }
        if (!TextUtils.isEmpty(videoTrackingUrl)) {
            // The video tracking URL also goes through ImageLoader, and this listener likewise
            // leaves the outcome unused.
            ImageLoader.load(videoTrackingUrl).setLoadListener(new LoadListener() {
                @Override
                @ATSMethod(1)
                public void onSuccess(LoadResponse response) {
                    // 请求成功
                }

                @Override
                @ATSMethod(2)
                public void onFailure(int code, String message, Throwable throwable) {
                    // 请求失败
                }
            });
        }
    }

}
