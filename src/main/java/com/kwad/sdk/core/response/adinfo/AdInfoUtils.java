/*
 * Static helpers that read an ad response model (AdInfo) and turn its nested sections into
 * ready-to-use values. These sections are base info, conversion info, the material feature list,
 * style config, reward, splash, feed, banner and draw info. Many methods add a default, map a raw
 * code to a smaller set, or convert seconds to milliseconds. Material lookups follow one pattern:
 * getMaterialType normalizes the raw type, then a scan of materialFeatureList takes the first
 * feature whose featureType and URL fit, and a fresh empty MaterialFeature stands in for a miss so
 * callers can read fields directly. Several getters build on each other, such as
 * buildPictureModel, toKsAdInfoData and the cumulative draw action bar times. Most methods
 * dereference nested sections without checks and so expect a populated AdInfo; outside state comes
 * from PrefsUtils, ServiceProvider, OrientationUtils and the system clock.
 */
package com.kwad.sdk.core.response.adinfo;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.guard.codec.text.TextDecoder;
import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.ImageInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.module.AppConfigService;
import com.kwad.sdk.service.module.ConfigService;
import com.kwad.sdk.utils.ListUtils;
import com.kwad.sdk.utils.OrientationUtils;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.UrlUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.runtime.strings.decode.impl.StringDecoder;
import app.runtime.text.builder.StringBuilderUtil;

import org.json.JSONObject;

public final class AdInfoUtils
{

    @NonNull
    public static String getRealAppNameOrDefault(@NonNull AdInfo adInfo) {
        // TextUtils.isEmpty treats null and "" alike, so both a missing and a blank realAppName
        // lead to the fixed decoded fallback text.
        String name = getRealAppName(adInfo);
        if (TextUtils.isEmpty(name))
            name = StringDecoder.decode(new byte[] { }, 176);
        return name;
    }

    /**
     * Fallback chain: the app name for app-download ads (interaction type 1), the product name for
     * all others, then the advertiser's rawUserName, then a fixed decoded text. For example, an ad
     * with adOperationType 2, an empty productName and rawUserName "shop" returns "shop".
     */
    @NonNull
    public static String getDisplayName(@NonNull AdInfo adInfo) {
        String name;
        if (isAppInteraction(adInfo)) {
            name = getAppName(adInfo);
        } else {
            name = getProductName(adInfo);
        }
        if (TextUtils.isEmpty(name)) {
            name = adInfo.advertiserInfo.rawUserName;
        }
        if (TextUtils.isEmpty(name)) {
            name = TextDecoder.decode(new byte[] { }, 97);
        }
        return name;
    }

    @NonNull
    public static String getRawUserName(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.rawUserName;
    }

    public static long getCreativeId(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.creativeId;
    }

    @NonNull
    public static ImageInfo buildPictureModel(@NonNull AdInfo adInfo) {
        // Records whether the cover/material fallback was used; it is logged and also passed into
        // ImageInfo so callers can tell the two sources apart.
        final boolean isDefaultSource;

        String coverUrl = getVideoFirstFrame(adInfo);

        int width = getVideoWidth(adInfo);
        int height = getVideoHeight(adInfo);

        if (StringUtils.isNullString(coverUrl) || StringUtils.isInvalidUrl(coverUrl) || width == 0 || height == 0) {
            // 兜底
            coverUrl = getVideoCoverUrl(adInfo);
            width = getMaterialWidth(adInfo);
            height = getMaterialHeight(adInfo);
            isDefaultSource = true;
        } else {
            isDefaultSource = false;
        }
        // The log message is built from decoded fragments, the chosen URL and the fallback flag;
        // it does not affect the returned ImageInfo.
        final String tag = StringDecoder.decode(new byte[] { }, 99);
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[] { }, 130));
        builder.append(coverUrl);
        StringBuilderUtil.appendWithFlag(new byte[] { }, 118, builder, isDefaultSource);
        Logger2.d(tag, builder.append(StringDecoder.decode(new byte[] { }, 39)).toString());
        return new ImageInfo(coverUrl, width, height, true, isDefaultSource);
    }

    @Deprecated
    public static String getVideoCoverUrl(@NonNull AdInfo adInfo) {
        // The search order depends on the normalized material type. Type 1 takes the first type-1
        // feature with a coverUrl. Types 2 and 3 take the first type-2 feature's materialUrl or
        // else its coverUrl, then a type-1 coverUrl. Type 8 goes straight to the type-3 search
        // below, and any other type returns "" at once.
        String ans = "";
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 1: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
                        ans = materialFeature.coverUrl;
                        return ans;
                    }
                }
                break;
            }
            case 2:
            case 3: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    // A type-2 feature whose materialUrl and coverUrl are both empty is skipped,
                    // and the scan moves on to the next feature.
                    if (materialFeature.featureType == 2) {
                        if (!TextUtils.isEmpty(materialFeature.materialUrl)) {
                            ans = materialFeature.materialUrl;
                            return ans;
                        } else if (!TextUtils.isEmpty(materialFeature.coverUrl)) {
                            ans = materialFeature.coverUrl;
                            return ans;
                        }
                    }
                }
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
                        ans = materialFeature.coverUrl;
                        return ans;
                    }
                }
                break;
            }
            case 8: {
                break;
            }
            default: {
                return "";
            }
        }

        // Reached by types 1, 2, 3 and 8 when no earlier search matched. The first type-3 feature
        // with a non-empty coverUrl wins; otherwise the result stays "".
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature.featureType == 3 && !TextUtils.isEmpty(materialFeature.coverUrl)) {
                ans = materialFeature.coverUrl;
                break;
            }
        }
        return ans;
    }

    public static String getFallbackText() {
        return TextDecoder.decode(new byte[] { }, 35);
    }

    public static String getAdDescription(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adDescription;
    }

    public static String getAppDownloadUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.appDownloadUrl;
    }

    public static AdProductInfo getAdProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo;
    }

    public static String getAppIconOrPortrait(@NonNull AdInfo adInfo) {
        String appIconUrl = adInfo.adBaseInfo.appIconUrl;
        // The app icon is used only for app-download ads. An H5 ad that also carries an icon still
        // gets the advertiser portrait, which may itself be empty.
        if (!TextUtils.isEmpty(appIconUrl) && isAppInteraction(adInfo)) {
            return appIconUrl;
        }
        return adInfo.advertiserInfo.portraitUrl;
    }

    public static String getAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    private static String getRealAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.realAppName;
    }

    public static String getProductName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.productName;
    }

    public static int getVideoHeight(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).videoHeight;
    }

    public static String getVideoFirstFrame(@NonNull AdInfo adInfo) {
        // Mirrors getVideoCoverUrl but reads firstFrame. For types 2 and 3 there is no break after
        // the type-2 loop, so a miss falls through into the case 1 loop and tries type-1 features
        // before the type-3 search.
        String ans = "";
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.firstFrame)) {
                        ans = materialFeature.firstFrame;
                        return ans;
                    }
                }
            }
            case 1: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.firstFrame)) {
                        ans = materialFeature.firstFrame;
                        return ans;
                    }
                }
                break;
            }
            case 8: {
                break;
            }
            default: {
                return "";
            }
        }
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
            if (materialFeature.featureType == 3 && !TextUtils.isEmpty(materialFeature.firstFrame)) {
                ans = materialFeature.firstFrame;
                break;
            }
        }
        return ans;
    }

    public static int getVideoWidth(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).videoWidth;
    }

    /**
     * Uses the material height (not videoHeight) of the video feature; buildPictureModel takes
     * this as the fallback size paired with the cover URL.
     */
    private static int getMaterialHeight(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).height;
    }

    private static int getMaterialWidth(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).width;
    }

    /**
     * Returns the first element whatever its featureType. An empty list yields a fresh empty
     * feature, but a null first element is passed back unchanged, unlike
     * getFirstMaterialFeatureOrEmpty.
     */
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo adInfo) {
        final List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
        if (ListUtils.isNotEmpty(materialFeatureList)) {
            return materialFeatureList.get(0);
        }
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getVideoMaterialFeature(@NonNull AdInfo adInfo) {
        final List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : materialFeatureList) {
            if (materialFeature != null && materialFeature.featureType == 1 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                return materialFeature;
            }
        }
        Logger2.w(TextDecoder.decode(new byte[] { }, 232),
            StringDecoder.decode(new byte[] { }, 15));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    public static boolean isVerticalVideo(@NonNull AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature videoMaterialFeature = getVideoMaterialFeature(adInfo);
        // The comparison uses <=, so a square video such as 720 x 720 counts as vertical.
        return videoMaterialFeature.videoWidth <= videoMaterialFeature.videoHeight;
    }

    public static boolean isVerticalMaterial(@NonNull AdInfo adInfo) {
        // Chooses the video feature for normalized type 1 and the image feature otherwise, then
        // compares material height and width with a strict >, so square material is not vertical.
        // This differs from isVerticalVideo, which compares videoWidth with videoHeight using <=.
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = isVideoMaterial(adInfo) ? getVideoMaterialFeature(adInfo) : getImageMaterialFeature(adInfo);
        return materialFeature.height > materialFeature.width;
    }

    public static boolean isVerticalVideoMaterial(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = getVideoMaterialFeature(adInfo);
        return materialFeature.height > materialFeature.width;
    }

    public static String getVideoUrl(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).materialUrl;
    }

    @Nullable
    public static String getPlayableUrl(AdInfo adInfo) {
        // Null-tolerant: a null AdInfo or missing conversion info gives null rather than an
        // exception.
        String playableUrl = null;
        if (adInfo != null) {
            AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
            if (adConversionInfo != null) {
                playableUrl = adConversionInfo.playableUrl;
            }
        }
        return playableUrl;
    }

    public static boolean isThirdDownloadSupported(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.supportThirdDownload == 1;
    }

    public static boolean isWebUriSourceType2(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.webUriSourceType == 2;
    }

    public static boolean isAppSecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.appSecondConfirmationSwitch;
    }

    public static boolean isH5SecondConfirmationEnabled(AdInfo adInfo) {
        return adInfo.adConversionInfo.h5SecondConfirmationSwitch;
    }

    public static boolean isSmallAppJumpInfoValid(AdInfo.SmallAppJumpInfo smallAppJumpInfo) {
        if (smallAppJumpInfo == null) {
            return false;
        }
        // All three fields must be non-empty; a jump info lacking any one of them is treated as
        // invalid.
        return !TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId) && !TextUtils.isEmpty(smallAppJumpInfo.originId)
            && !TextUtils.isEmpty(smallAppJumpInfo.smallAppJumpUrl);
    }

    public static float getAppScore(@NonNull AdInfo adInfo) {
        // The raw score is stored in tenths. For example, 45 becomes 4.5f and 38 becomes 3.8f;
        // zero or a negative score becomes 0.
        int appScore = adInfo.adBaseInfo.appScore;
        if (appScore <= 0) {
            return 0.0f;
        }
        return appScore / 10.0f;
    }

    // Rounds the score down to a half-star step between 3 and 5
    public static float getAppScoreLevel(@NonNull AdInfo adInfo) {
        // The raw score is compared in tenths. 32 falls in [30, 35) and yields 3.5, 44 yields 4.5,
        // and 45 or more yields 5. Anything under 30, including 0 for a missing score, yields 3.
        float appScore = adInfo.adBaseInfo.appScore;
        if (appScore < 30.0f) {
            return 3.0f;
        }
        if (appScore < 35.0f) {
            return 3.5f;
        }
        if (appScore < 40.0f) {
            return 4.0f;
        }
        if (appScore < 45.0f) {
            return 4.5f;
        }
        return 5.0f;
    }

    public static String getAdSourceText(@NonNull AdInfo adInfo) {
        // A description that StringUtils.isNullString rejects is replaced by a fixed decoded text.
        if (StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription))
            return TextDecoder.decode(new byte[] { }, 203);
        return adInfo.adBaseInfo.adSourceDescription;
    }

    public static String getAdActionText(@Nullable AdInfo adInfo) {
        // A null ad gets one fixed text. An empty adActionDescription gets one of two other fixed
        // texts, chosen by whether the ad is an app-download interaction.
        if (adInfo == null)
            return StringDecoder.decode(new byte[] { }, 6);
        String actionText = adInfo.adBaseInfo.adActionDescription;
        if (TextUtils.isEmpty(actionText)) {
            if (isAppInteraction(adInfo)) {
                actionText = StringDecoder.decode(new byte[] { }, 177);
            } else {
                actionText = StringDecoder.decode(new byte[] { }, 19);
            }
        }
        return actionText;
    }

    public static boolean isAppInteraction(@NonNull AdInfo adInfo) {
        return getInteractionType(adInfo) == 1;
    }

    public static int getInteractionType(@NonNull AdInfo adInfo) {
        // Maps adOperationType 1 to 1 and 2 to 2; every other value, including unknown codes,
        // becomes 0. isAppInteraction tests for 1, and the display name, icon, action text,
        // extra-click reward and jump type all branch on it.
        int interactionType = 0;
        switch (adInfo.adBaseInfo.adOperationType) {
            case 1: {
                interactionType = 1;
                break;
            }
            case 2: {
                interactionType = 2;
                break;
            }
        }
        return interactionType;
    }

    public static boolean isRewardInteractEnabled(@NonNull AdInfo adInfo) {
        // Both the style switch and a non-empty interaction template id are required; the switch
        // alone does not enable the interaction.
        return adInfo.adStyleConfInfo.rewardVideoInteractSwitch
            && !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
    }

    public static int getRewardInteractIntervalShow(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardInteractDayMaxLimit(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardInteractShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardInteractRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardTaskShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardTaskThresholdTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardTaskType(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    public static boolean isDeepTaskAd(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.taskType != 0;
    }

    public static boolean hasRewardTaskTemplate(@NonNull AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static boolean isTitleBarTextEnabled(@NonNull AdInfo adInfo) {
        // complianceInfo is checked for null before its titleBarTextSwitch is read, and the switch
        // matters only for app-download ads.
        return adInfo.downloadSafeInfo.complianceInfo != null && isAppInteraction(adInfo) && adInfo.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
    }

    public static int getEcpm(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.ecpm;
    }

    public static long getPhotoId(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).photoId;
    }

    public static String getPreloadId(AdInfo adInfo) {
        return adInfo.adPreloadInfo.preloadId;
    }

    public static String getH5Url(@NonNull AdInfo adInfo) {
        // The context stays null when no ConfigService is registered and is passed to
        // UrlUtils.processUrl as is. An empty h5Url returns "" without processing, which
        // shouldShowVideoAtH5 and isAdBrowseEnabled use to mean no landing page.
        final ConfigService configService = ServiceProvider.get(ConfigService.class);
        Context context = null;
        if (configService != null) {
            context = configService.getContext();
        }
        String url = adInfo.adConversionInfo.h5Url;
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return UrlUtils.processUrl(context, url, isClientProofreadTimeEnabled(adInfo));
        }
    }

    public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.enableClientProofreadTime;
    }

    public static int getH5Type(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.h5Type;
    }

    public static String getOpenAppLabel(@Nullable AdInfo adInfo) {
        if (adInfo != null && !TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel))
            return adInfo.adBaseInfo.openAppLabel;
        return StringDecoder.decode(new byte[] { }, 82);
    }

    public static long getRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime;
    }

    public static int getSkipShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime;
    }

    public static long getSkipShowTimeMs(@NonNull AdInfo adInfo) {
        // The value is widened to long before multiplying; for example, skipShowTime 5 gives 5000
        // ms.
        return ((long)adInfo.adRewardInfo.skipShowTime) * 1000;
    }

    public static boolean isRewardMidPageEnabled(@NonNull AdInfo adInfo) {
        // Three conditions must hold: showLandingPage is 1; the ad does not have both a task
        // template and task type 1; and it is not an extra-click reward ad. For example,
        // showLandingPage 1, templateId "t" and taskType 1 give false.
        return adInfo.adRewardInfo.showLandingPage == 1 && (!hasRewardTaskTemplate(adInfo)
            || getRewardTaskType(adInfo) != 1) && !isExtraClickReward(adInfo);
    }

    public static long getRewardTimeMs(@NonNull AdInfo adInfo) {
        return ((long)adInfo.adRewardInfo.rewardTime) * 1000;
    }

    private static int getRewardSkipConfirmSwitch(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        // Without style config the switch defaults to 1, which isRewardSkipConfirm reads as
        // confirmation on.
        if (adStyleConfInfo != null) {
            return adStyleConfInfo.rewardSkipConfirmSwitch;
        } else {
            Logger2.w(TextDecoder.decode(new byte[] { }, 220),
                TextDecoder.decode(new byte[] { }, 16));
            return 1;
        }
    }

    public static boolean isRewardSkipConfirm(@NonNull AdInfo adInfo) {
        return getRewardSkipConfirmSwitch(adInfo) != 0;
    }

    public static long getFullScreenSkipShowTimeMs(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        if (adStyleConfInfo != null) {
            // The configured seconds are converted to milliseconds in long; missing style config
            // gives a 5000 ms default with a warning.
            return ((long)adStyleConfInfo.fullScreenSkipShowTime) * 1000;
        } else {
            Logger2.w(TextDecoder.decode(new byte[] { }, 222),
                StringDecoder.decode(new byte[] { }, 2));
            return 5 * 1000;
        }
    }

    public static long getCloseDelayMs(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        // Missing style config yields 0 ms after a warning, so callers get no delay rather than an
        // exception.
        if (adStyleConfInfo != null) {
            return adStyleConfInfo.closeDelaySeconds * 1000;
        } else {
            Logger2.w(StringDecoder.decode(new byte[] { }, 130),
                TextDecoder.decode(new byte[] { }, 31));
            return 0;
        }
    }

    public static int getActionBarType(AdInfo adInfo) {
        // Only a null AdInfo is guarded here; adStyleConfInfo itself is read directly.
        // getEndCardType and getConfirmCardType follow the same pattern.
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.actionBarType;
    }

    public static int getEndCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.endCardType;
    }

    public static int getConfirmCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.confirmCardType;
    }

    public static int getAdShowVideoH5PageType(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }

    public static long getPlayableCloseMs(@NonNull AdInfo adInfo) {
        AdInfo.AdStyleConfInfo adStyleConfInfo = adInfo.adStyleConfInfo;
        if (adStyleConfInfo != null) {
            return adStyleConfInfo.playableCloseSeconds * 1000;
        } else {
            Logger2.w(StringDecoder.decode(new byte[] { }, 94),
                TextDecoder.decode(new byte[] { }, 61));
            return 0;
        }
    }

    public static int getStatus(AdInfo adInfo) {
        return adInfo.status;
    }

    public static int getStatusCategory(AdInfo adInfo) {
        // Groups raw status codes: 0 becomes 1, 1 to 4 become 2, and 8 becomes 3. Any other code,
        // such as 5, and a null ad give 0.
        if (adInfo == null) {
            return 0;
        }
        int status = adInfo.status;
        if (status == 0) {
            return 1;
        }
        if (status == 1 || status == 2 || status == 3 || status == 4) {
            return 2;
        }
        if (status == 8) {
            return 3;
        }
        return 0;
    }

    public static boolean shouldShowVideoAtH5(@NonNull AdInfo adInfo, boolean isCacheReady) {
        // Video at H5 is suppressed only when the cache is ready and the ad is an app download.
        // Otherwise it needs a non-zero showVideoAtH5 AB param and a non-empty processed H5 URL,
        // and short-circuiting means getH5Url runs only after the earlier checks pass.
        boolean disableVideoAtH5 = isCacheReady && AdInfoUtils.isAppInteraction(adInfo);
        return !disableVideoAtH5 && adInfo.adBaseInfo.mABParams.showVideoAtH5 != 0
            && !StringUtils.isNullString(AdInfoUtils.getH5Url(adInfo));
    }

    public static boolean shouldShowLandingPage(@NonNull AdInfo adInfo) {
        // The landing page applies only to non-app-download ads whose reward mid page conditions
        // also hold.
        return !isAppInteraction(adInfo) && isRewardMidPageEnabled(adInfo);
    }

    public static String getAppPackageName(AdInfo adInfo) {
        String appPackageName = null;
        if (adInfo != null) {
            AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
            if (adBaseInfo != null) {
                appPackageName = adBaseInfo.appPackageName;
            }
        }
        return appPackageName;
    }

    public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appDownloadCountDesc;
    }

    public static boolean isExtraClickReward(@NonNull AdInfo adInfo) {
        // App-download ads never count as extra-click reward, whatever the extraClickReward flag
        // says.
        if (isAppInteraction(adInfo)) {
            return false;
        }
        return adInfo.adBaseInfo.extraClickReward;
    }

    public static boolean isExtraRewardTimeReached(@NonNull AdInfo adInfo) {
        // Both sides are in milliseconds. For example, a reward time of 15 s and a video of 30 s
        // give 15000 < 30000, so this is true when the ad is also an extra-click reward ad.
        return isExtraClickReward(adInfo) && (getRewardTimeMs(adInfo) < getVideoDurationMs(adInfo));
    }

    public static long getVideoDurationMs(@NonNull AdInfo adInfo) {
        // Normalized type 2 (raw 2 only) reads the duration from the image feature. Raw type 5
        // maps to 3 and, like every other type, uses the video feature. Seconds are widened to
        // long before converting to milliseconds.
        return ((long)(getMaterialType(adInfo) == 2 ? getImageMaterialFeature(adInfo) : getVideoMaterialFeature(adInfo)).videoDuration) * 1000;
    }

    public static int getVideoDurationSeconds(@NonNull AdInfo adInfo) {
        return (getMaterialType(adInfo) == 2 ? getImageMaterialFeature(adInfo) : getVideoMaterialFeature(adInfo)).videoDuration;
    }

    public static boolean hasPushTkTemplate(@NonNull AdInfo adInfo) {
        // A missing push template id is logged at debug level and reported as absent.
        final String templateId = adInfo.adMatrixInfo.adDataV2.pushTKInfo.templateId;
        if (TextUtils.isEmpty(templateId)) {
            Logger2.d(
                StringDecoder.decode(new byte[] { }, 162),
                StringDecoder.decode(new byte[] { }, 11));
            return false;
        }

        return true;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        // Resolves the AdInfo from the template through AdTemplateHelper2, then reads the close
        // template id without null checks.
        AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
        return adInfo.adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        // Missing nativeAdInfo or shakeInfo disables shake and logs a warning instead of throwing.
        if (nativeAdInfo != null && nativeAdInfo.shakeInfo != null) {
            return nativeAdInfo.shakeInfo.enableShake;
        } else {
            Logger2.w(StringDecoder.decode(new byte[] { }, 39),
                TextDecoder.decode(new byte[] { }, 250));
            return false;
        }
    }

    public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        // Without nativeAdInfo the acceleration threshold defaults to 2 with a warning.
        if (nativeAdInfo != null) {
            return nativeAdInfo.shakeInfo.acceleration;
        } else {
            Logger2.w(TextDecoder.decode(new byte[] { }, 80),
                StringDecoder.decode(new byte[] { }, 31));
            return 2;
        }
    }

    public static String getMarketUrl(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.marketUrl;
    }

    public static String getDownloadFilePath(AdInfo adInfo) {
        return adInfo.downloadFilePath;
    }

    @NonNull
    public static List<String> getImageUrls(@NonNull AdInfo adInfo) {
        // Returns a new list on each call, filled in list order with every type-2 feature's
        // non-empty materialUrl for normalized types 2 and 3; duplicates are kept. Other types
        // give an empty list, and the fall-through into default only ends the switch.
        List<String> ans = new ArrayList<>();
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                        ans.add(materialFeature.materialUrl);
                    }
                }
            }
            default:
                break;
        }

        return ans;
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getImageMaterialFeature(@NonNull AdInfo adInfo) {
        // Same scan as getVideoMaterialFeature but for featureType 2: the first non-null image
        // feature with a materialUrl, or a new empty feature after a warning.
        final List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
        for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : materialFeatureList) {
            if (materialFeature != null && materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                return materialFeature;
            }
        }
        Logger2.w(StringDecoder.decode(new byte[] { }, 83),
            TextDecoder.decode(new byte[] { }, 23));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeatureOrEmpty(@NonNull AdInfo adInfo) {
        final List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
        // Both an empty list and a null first element are replaced by a fresh feature; the list
        // itself must be non-null for size() to work.
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = materialFeatureList.size() > 0 ? materialFeatureList.get(0) : null;
        if (materialFeature == null) {
            materialFeature = new AdInfo.AdMaterialInfo.MaterialFeature();
        }
        return materialFeature;
    }

    @NonNull
    public static String getMainMaterialUrl(@NonNull AdInfo adInfo) {
        // Normalized type 1 returns the video feature's URL. Anything else returns the first image
        // URL, and "" when there is none.
        if (isVideoMaterial(adInfo)) {
            return getVideoUrl(adInfo);
        }
        List<String> imageUrls = getImageUrls(adInfo);
        if (imageUrls.size() > 0) {
            return imageUrls.get(0);
        }
        return "";
    }

    public static String getBlurBackgroundUrl(@NonNull AdInfo adInfo) {
        String ans = "";
        // Types 2 and 3 first look for a type-2 feature with a blur URL. On a miss they fall
        // through into case 1, which takes the first feature's blurBackgroundUrl whatever its
        // type, and that value may be null. Other types return "".
        int materialType = getMaterialType(adInfo);
        switch (materialType) {
            case 2:
            case 3: {
                for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.blurBackgroundUrl)) {
                        ans = materialFeature.blurBackgroundUrl;
                        return ans;
                    }
                }
            }
            case 1: {
                ans = getFirstMaterialFeatureOrEmpty(adInfo).blurBackgroundUrl;
                break;
            }
            default:
                break;
        }
        return ans;
    }

    public static boolean isImageMaterial(@NonNull AdInfo adInfo) {
        // A found image feature always has featureType 2, so this is true whenever the list holds
        // a type-2 feature with a non-empty materialUrl, independent of the declared material
        // type.
        return getImageMaterialFeature(adInfo).featureType == 2;
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        // Uses the normalized type while isVideoMaterialType reads the raw field; both test for 1,
        // and raw 1 maps to 1, so the two agree.
        return getMaterialType(adInfo) == 1;
    }

    public static boolean isVideoMaterialType(AdInfo adInfo) {
        return adInfo.adMaterialInfo.materialType == 1;
    }

    public static boolean isDerivativeMaterial(@NonNull AdInfo adInfo) {
        final int derivativeMaterialType = adInfo.adMaterialInfo.derivativeMaterialType;
        return derivativeMaterialType == 6 || derivativeMaterialType == 2;
    }

    public static int getMaterialType(AdInfo adInfo) {
        // Maps raw 1, 2, 5 and 8 to 1, 2, 3 and 8; everything else becomes 0. Callers' switch
        // statements rely on 3 standing for raw 5 and on 0 taking their default branch.
        int materialType = 0;
        switch (adInfo.adMaterialInfo.materialType) {
            case 1: {
                materialType = 1;
                break;
            }
            case 2: {
                materialType = 2;
                break;
            }
            case 5: {
                materialType = 3;
                break;
            }
            case 8:{
                materialType = 8;
                break;
            }
        }
        return materialType;
    }

    public static int getActionBarCardType(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    public static int getLiveActionBarCardType(AdInfo adInfo) {
        // Defaults to card type 7 when draw info or its live type info is missing.
        int videoIndex = 7;
        AdInfo.AdDrawInfo adDrawInfo = adInfo.adDrawInfo;
        if (adDrawInfo != null && adDrawInfo.liveTypeInfo != null) {
            videoIndex = adDrawInfo.liveTypeInfo.actionbarCardType;
        }
        return videoIndex;
    }

    public static String getLiveStreamId(AdInfo adInfo) {
        return adInfo.adBaseInfo.liveStreamId;
    }

    public static int getCampaignType(@NonNull AdInfo adInfo) {
        if (adInfo == null)
            return 0;
        return adInfo.adBaseInfo.campaignType;
    }

    public static long getAdvertiserUserId(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.userId;
    }

    public static String getLiveServiceToken(@NonNull AdInfo adInfo) {
        if (StringUtils.isNullString(adInfo.adConversionInfo.liveServiceToken)) {
            return "";
        }
        return adInfo.adConversionInfo.liveServiceToken;
    }

    public static long getLiveVisitorId(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.liveVisitorId;
    }

    public static boolean needsDeeplinkReplace(AdInfo adInfo) {
        return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    public static int getInterceptH5JumpTimeOut(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpTimeOut;
    }

    public static KSAdInfoData toKsAdInfoData(AdInfo adInfo) {
        // Gathers the public getters and two private helpers into one KSAdInfoData. The image list
        // matches getImageUrls, and the video cover is null rather than "" when absent. Only the
        // creative id step sits in a try block, so a throw there still returns the object with
        // every other field set.
        final KSAdInfoData kSAdInfoData = KSAdInfoData.obtain().setAdDescription(getAdDescription(adInfo))
            .setProductName(getProductName(adInfo)).setAdSource(getAdSourceText(adInfo)).setVideoUrl(getVideoUrl(adInfo))
            .setMaterialType(getMaterialType(adInfo)).setAppIconUrl(getAppIconOrPortrait(adInfo)).setAppName(getAppName(adInfo))
            .setImageList(getImageList(adInfo)).setVideoCoverImageUrl(getVideoCoverUrlOrNull(adInfo)).setInteractionType(getInteractionType(adInfo));

        try {
            kSAdInfoData.setCreativeId(getCreativeId(adInfo));
        } catch (Throwable ignored) {
        }

        return kSAdInfoData;
    }

    /**
     * Collects the same URLs, in the same order, as getImageUrls.
     */
    private static List<String> getImageList(AdInfo adInfo) {
        List<String> imageList = new ArrayList<>();
        int materialType = getMaterialType(adInfo);
        if (materialType == 2 || materialType == 3) {
            for (AdInfo.AdMaterialInfo.MaterialFeature materialFeature : adInfo.adMaterialInfo.materialFeatureList) {
                if (materialFeature.featureType == 2 && !TextUtils.isEmpty(materialFeature.materialUrl)) {
                    imageList.add(materialFeature.materialUrl);
                }
            }
        }
        return imageList;
    }

    private static String getVideoCoverUrlOrNull(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature materialFeature = getVideoMaterialFeature(adInfo);
        if (!TextUtils.isEmpty(materialFeature.coverUrl)) {
            return materialFeature.coverUrl;
        }
        return null;
    }

    public static String getMediaSmallAppId(AdInfo adInfo) {
        return adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId;
    }

    public static int getWebUriSourceType(@NonNull AdInfo adInfo) {
        if (adInfo == null)
            return 0;
        return adInfo.adConversionInfo.webUriSourceType;
    }

    public static int getOcpcActionType(@NonNull AdInfo adInfo) {
        if (adInfo == null)
            return 0;
        return adInfo.ocpcActionType;
    }

    public static int getIndustryFirstLevelId(@NonNull AdInfo adInfo) {
        if (adInfo == null)
            return 0;
        return adInfo.adBaseInfo.industryFirstLevelId;
    }

    public static boolean isInterceptH5JumpAppMarket(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpAppMkt;
    }

    public static boolean isKeepPlayingSupported(AdInfo adInfo) {
        return adInfo.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
        return adInfo.adConversionInfo.keepPlayingBackOffTime;
    }

    @Nullable
    public static String getServerExt(AdInfo adInfo) {
        String serverExt = null;
        // Null-tolerant for both the ad and its serverExt; getAdExt does the same for conversion
        // info.
        if (adInfo != null && adInfo.serverExt != null) {
            serverExt = adInfo.serverExt;
        }
        return serverExt;
    }

    @Nullable
    public static String getAdExt(AdInfo adInfo) {
        String adExt = null;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            adExt = adInfo.adConversionInfo.adExt;
        }
        return adExt;
    }

    public static int getBannerAutoPlayType(AdInfo adInfo) {
        return adInfo.adBannerInfo.videoAutoPlayType;
    }

    public static boolean isBannerCarouselSupported(AdInfo adInfo) {
        return adInfo.adBannerInfo.isSupportCarousel;
    }

    public static boolean isStyleComponentEnabled(AdInfo adInfo) {
        boolean styleComponentFlag = false;
        // Any throwable while walking the chain, such as a missing intermediate section, is
        // swallowed and yields false.
        try {
            AdMatrixInfo.StyleComponentInfo styleComponentInfo = adInfo.adMatrixInfo.adDataV2.styleComponentInfo;
            if (styleComponentInfo != null) {
                styleComponentFlag = styleComponentInfo.styleComponentFlag;
            }
        } catch (Throwable ignored) {
        }
        return styleComponentFlag;
    }

    public static String getComponentParamJson(AdInfo adInfo) {
        String json;
        try {
            // Page ids default to 0 when a card info is missing. For example, play card page 12
            // with no end card gives pageId 12 and endCardPageId 0. No style component info, or
            // any throwable while building, gives "".
            long playPageId = 0;
            long endPageId = 0;
            AdMatrixInfo.StyleComponentInfo styleComponentInfo = adInfo.adMatrixInfo.adDataV2.styleComponentInfo;
            if (styleComponentInfo != null) {
                if (styleComponentInfo.playCardInfo != null) {
                    playPageId = styleComponentInfo.playCardInfo.pageId;
                }
                if (styleComponentInfo.endCardInfo != null) {
                    endPageId = styleComponentInfo.endCardInfo.pageId;
                }
                json = AdMatrixInfo.ComponentParam.obtain()
                    .setPageId(playPageId)
                    .setEndCardPageId(endPageId)
                    .toJson().toString();
            } else {
                json = "";
            }
        } catch (Throwable ignored) {
            json = "";
        }
        return json;
    }

    public static boolean isKsUaPattern(AdInfo adInfo) {
        return adInfo.ksUaPattern;
    }

    public static boolean isUnionMark(AdInfo adInfo) {
        return adInfo.unionMark;
    }

    @Nullable
    public static String getCorporationName(AdInfo adInfo) {
        // This and the following nullable getters guard only a null AdInfo; the nested section
        // (adBaseInfo or downloadSafeInfo) is read directly.
        String corporationName = null;
        if (adInfo != null) {
            corporationName = adInfo.adBaseInfo.corporationName;
        }
        return corporationName;
    }

    @Nullable
    public static String getPermissionInfo(AdInfo adInfo) {
        String permissionInfo = null;
        if (adInfo != null) {
            permissionInfo = adInfo.downloadSafeInfo.permissionInfo;
        }
        return permissionInfo;
    }

    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo adInfo) {
        String appPermissionInfoUrl = null;
        if (adInfo != null) {
            appPermissionInfoUrl = adInfo.downloadSafeInfo.appPermissionInfoUrl;
        }
        return appPermissionInfoUrl;
    }

    @Nullable
    public static String getIntroductionInfo(AdInfo adInfo) {
        String introductionInfo = null;
        if (adInfo != null) {
            introductionInfo = adInfo.downloadSafeInfo.introductionInfo;
        }
        return introductionInfo;
    }

    @Nullable
    public static String getIntroductionInfoUrl(AdInfo adInfo) {
        String introductionInfoUrl = null;
        if (adInfo != null) {
            introductionInfoUrl = adInfo.downloadSafeInfo.introductionInfoUrl;
        }
        return introductionInfoUrl;
    }

    @Nullable
    public static String getAppPrivacyUrl(AdInfo adInfo) {
        String appPrivacyUrl = null;
        if (adInfo != null) {
            appPrivacyUrl = adInfo.downloadSafeInfo.appPrivacyUrl;
        }
        return appPrivacyUrl;
    }

    @Nullable
    public static String getAppVersion(AdInfo adInfo) {
        String appVersion = null;
        if (adInfo != null) {
            appVersion = adInfo.adBaseInfo.appVersion;
        }
        return appVersion;
    }

    public static long getPackageSize(AdInfo adInfo) {
        // A null ad reports size 0 rather than throwing.
        long packageSize = 0;
        if (adInfo != null) {
            packageSize = adInfo.adBaseInfo.packageSize;
        }
        return packageSize;
    }

    public static boolean isPlayableAvailable(AdInfo adInfo) {
        boolean isAvailable = false;
        // Requires a non-null URL that is not blank after trimming, a playableStyleInfo, and an
        // orientation match with the device. For example, a URL of "  " makes it unavailable.
        if (adInfo != null && adInfo.adConversionInfo != null) {
            final String playableUrl = adInfo.adConversionInfo.playableUrl;
            boolean hasUrl = playableUrl != null && adInfo.adConversionInfo.playableStyleInfo != null
                && !TextUtils.isEmpty(playableUrl.trim());
            boolean isPortraitMatched = isPlayablePortraitMatched(adInfo);

            isAvailable = isPortraitMatched && hasUrl;
        }
        return isAvailable;
    }

    private static boolean isPlayablePortrait(AdInfo adInfo) {
        // Orientation code 0 counts as both portrait and landscape, 1 as portrait only and 2 as
        // landscape only; missing style info gives false here and in isPlayableLandscape.
        boolean isPortrait = false;
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            final int o = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            isPortrait = o == 0 || o == 1;
        }
        return isPortrait;
    }

    private static boolean isPlayableLandscape(AdInfo adInfo) {
        boolean isLandscape = false;
        if (adInfo != null && adInfo.adConversionInfo != null && adInfo.adConversionInfo.playableStyleInfo != null) {
            final int o = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
            isLandscape = o == 0 || o == 2;
        }
        return isLandscape;
    }

    public static boolean isPlayablePortraitMatched(AdInfo adInfo) {
        // The current device orientation decides which check applies, so a playable with code 1 is
        // available only while the device is in portrait.
        return OrientationUtils.isOrientationPortrait() ? isPlayablePortrait(adInfo) : isPlayableLandscape(adInfo);
    }

    public static long getH5DeeplinkLimitedTimeMs(AdInfo adInfo) {
        // Missing ad or conversion info gives 0 ms; getPlayableDeeplinkLimitedTimeMs behaves the
        // same.
        long h5DeeplinkLimitedTimeMs = 0;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            h5DeeplinkLimitedTimeMs = adInfo.adConversionInfo.h5DeeplinkLimitedTimeMs;
        }
        return h5DeeplinkLimitedTimeMs;
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo adInfo) {
        long playableDeeplinkLimitedTimeMs = 0;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            playableDeeplinkLimitedTimeMs = adInfo.adConversionInfo.playableDeeplinkLimitedTimeMs;
        }
        return playableDeeplinkLimitedTimeMs;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo adInfo) {
        String callbackUrl = null;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            callbackUrl = adInfo.adConversionInfo.callbackUrl;
        }
        return callbackUrl;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo adInfo) {
        String callbackUrlInfo = null;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            callbackUrlInfo = adInfo.adConversionInfo.callbackUrlInfo;
        }
        return callbackUrlInfo;
    }

    public static boolean hasVideoPlayedNsConfig(AdInfo adInfo) {
        // The config string must parse as a JSON object with at least one key. A null string,
        // malformed JSON or any other throwable gives false.
        try {
            final JSONObject jsonObject = new JSONObject(adInfo.adBaseInfo.videoPlayedNSConfig);
            return jsonObject.length() != 0;
        } catch (Throwable ignored) {
        }
        return false;
    }

    @Nullable
    public static List<Integer> getVideoPlayedNsList(@NonNull AdInfo adInfo) {
        final String videoPlayedNS = adInfo.adBaseInfo.videoPlayedNS;
        List<Integer> ansList = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPlayedNS)) {
            try {
                // Splits by a decoded separator and keeps only positive numbers. For example,
                // pieces 5, 0 and 10 give [5, 10]. A non-numeric piece aborts the loop through the
                // caught exception, keeping the values already parsed.
                final String[] split = videoPlayedNS.split(StringDecoder.decode(new byte[] { 43, 103, 61, 61, 10 }, 115));
                for (String s : split) {
                    final int ns = Integer.parseInt(s);
                    if (ns > 0) {
                        ansList.add(ns);
                    }
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }

        // An empty result, whether from no config, all non-positive values or an early parse
        // failure, becomes the single default [3].
        if (ansList.isEmpty()) {
            ansList.add(3);
        }
        return ansList;
    }

    @NonNull
    private static int[] getDrawActionBarTimes(@NonNull AdInfo adInfo) {
        // Starts from {3, 3, 3}; fewer than three pieces keeps all defaults. A parse failure
        // partway keeps the entries set before it, so pieces 4, x, 6 give {4, 3, 3}. Zero or
        // negative entries survive here and are replaced by the callers.
        int[] times = new int[] { 3, 3, 3 };
        final String drawActionBarTimes = adInfo.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(drawActionBarTimes)) {
            return times;
        }

        try {
            final String[] split = drawActionBarTimes.split(StringDecoder.decode(new byte[] { }, 26));
            if (split.length < 3) {
                return times;
            }

            times[0] = Integer.parseInt(split[0]);
            times[1] = Integer.parseInt(split[1]);
            times[2] = Integer.parseInt(split[2]);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }

        return times;
    }

    public static int getDrawActionBarFirstTime(@NonNull AdInfo adInfo) {
        final int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        // A non-positive first entry is replaced by 3.
        if (drawActionBarTimes[0] > 0) {
            return drawActionBarTimes[0];
        } else {
            return 3;
        }
    }

    public static int getDrawActionBarSecondTime(@NonNull AdInfo adInfo) {
        // Times are cumulative: with entries 2, 0 and 5 the first time is 2, the second is 3 + 2 =
        // 5 (0 is replaced by 3) and the third is 5 + 5 = 10. Each call parses the string again,
        // so the third time parses it four times.
        int value2 = 3;
        final int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        if (drawActionBarTimes[1] > 0) {
            value2 = drawActionBarTimes[1];
        }
        return value2 + getDrawActionBarFirstTime(adInfo);
    }

    public static int getDrawActionBarThirdTime(@NonNull AdInfo adInfo) {
        int value2 = 3;
        final int[] drawActionBarTimes = getDrawActionBarTimes(adInfo);
        if (drawActionBarTimes[2] > 0) {
            value2 = drawActionBarTimes[2];
        }
        return value2 + getDrawActionBarSecondTime(adInfo);
    }

    public static int getAdPushShowAfterMs(@NonNull AdInfo adInfo) {
        // Seconds to milliseconds in int arithmetic.
        return adInfo.adStyleConfInfo.adPushShowAfterTime * 1000;
    }

    public static boolean isLiveOrInnerAd7(@NonNull AdInfo adInfo) {
        return isUniverseLiveAd(adInfo) || isInnerAdType7(adInfo);
    }

    public static boolean isNativeLiveAdAvailable(@NonNull AdInfo adInfo) {
        // Requires a universe live ad, non-empty live data from AdLiveHelper, and no native
        // rendering flag for outer live ads.
        return isUniverseLiveAd(adInfo) && !TextUtils.isEmpty(AdLiveHelper.getLiveData(adInfo)) && !isNativeForOuterLive(adInfo);
    }

    @Deprecated
    public static boolean isInnerAdType4Or5(@NonNull AdInfo adInfo) {
        final int innerAdTypeTmp = adInfo.adStyleConfInfo.innerAdType;
        return innerAdTypeTmp == 4 || innerAdTypeTmp == 5;
    }

    @Deprecated
    public static boolean isInnerAdType7(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 7;
    }

    @Deprecated
    public static boolean isInnerAdType3(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 3;
    }

    @Deprecated
    public static boolean isInnerAdType1(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 1;
    }

    public static boolean isAdvertiserFollowed(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.followed;
    }

    @Nullable
    public static String getFansCountText(@NonNull AdInfo adInfo) {
        final String fansCountStr;
        // Counts under 200, including negative ones, give null. Counts from 200 to 9999 are shown
        // as plain digits. From 10000 up the count is divided by 10000, formatted with a decoded
        // DecimalFormat pattern and given a decoded suffix, so 25000 becomes the formatted 2.5
        // plus that suffix.
        final int fansCount = adInfo.advertiserInfo.fansCount;
        if (fansCount >= 200 && fansCount < 10000) {
            fansCountStr = String.valueOf(fansCount);
        } else if (fansCount >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat(TextDecoder.decode(new byte[] { }, 150));
            final double unitCount = ((double)fansCount) / 10000;

            StringBuilder builder = new StringBuilder().append(decimalFormat.format(unitCount));
            fansCountStr = StringBuilderUtil.appendAndBuild(new byte[] { -89 }, 170, builder);
        } else {
            fansCountStr = null;
        }

        return fansCountStr;
    }

    @Nullable
    public static SpannableString getFansCountSpannable(AdInfo adInfo, @ColorInt int color) {
        String fansCountText = getFansCountText(adInfo);
        if (fansCountText != null) {
            // The decoded format wraps the count text, and the color span covers its first
            // occurrence. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. Null is returned when there
            // is no count text or it cannot be found in the formatted string.
            String text = String.format(TextDecoder.decode(new byte[] { }, 134), fansCountText);
            int start = text.indexOf(fansCountText);
            if (start >= 0) {
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(new ForegroundColorSpan(color), start, fansCountText.length() + start, 18);
                return spannableString;
            }
        }
        return null;
    }

    public static String getAdvertiserBrief(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.brief;
    }

    public static String getAdvertiserPortraitUrl(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.portraitUrl;
    }

    @Deprecated
    public static boolean isInnerAdType2WithReservation(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
        // Needs a non-empty merchant reservation from AdLiveHelper and innerAdType 2; either alone
        // gives false.
        final AdMatrixInfo.MerchantLiveReservationInfo reservationInfo = AdLiveHelper.getMerchantLiveReservationInfo(adTemplate);
        boolean hasReserve = reservationInfo != null && !reservationInfo.isEmpty();
        return hasReserve && adInfo.adStyleConfInfo.innerAdType == 2;
    }

    public static String getDeeplinkUrl(@NonNull AdInfo adInfo) {
        // Unlike getH5Url, the deeplink goes through UrlUtils.processUrl even when empty, with a
        // null context when ConfigService is absent.
        final ConfigService configService = ServiceProvider.get(ConfigService.class);
        Context context = null;
        if (configService != null) {
            context = configService.getContext();
        }

        return UrlUtils.processUrl(context, adInfo.adConversionInfo.deeplinkUrl, isClientProofreadTimeEnabled(adInfo));
    }

    public static boolean isUniverseLiveAd(@NonNull AdInfo adInfo) {
        // Live type 1 alone is not enough: the advertiser user id must also be non-zero.
        return adInfo.adBaseInfo.universeLiveType == 1 && getAdvertiserUserId(adInfo) != 0;
    }

    private static boolean isNativeForOuterLive(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    public static boolean isDeeplinkOptimizeEnabled(AdInfo adInfo) {
        if (adInfo != null && adInfo.adBaseInfo != null && adInfo.adBaseInfo.apiExpParam != null) {
            return adInfo.adBaseInfo.apiExpParam.deeplinkOptimizeSwitch;
        }
        return false;
    }

    public static String getInstallLabelOfTemplate(AdTemplate adTemplate) {
        // The checks run in order. Scene style 2 on an ad that is neither inner type 7 nor
        // universe live gets one fixed label. A null template gets another. Otherwise
        // installAppLabel is used, or a third fixed text when it is empty.
        if (adTemplate != null && adTemplate.mAdScene != null && adTemplate.mAdScene.getAdStyle() == 2
                && !isInnerAdType7(AdTemplateHelper2.getAdInfo(adTemplate))
                && !isUniverseLiveAd(AdTemplateHelper2.getAdInfo(adTemplate))) {
            return StringDecoder.decode(new byte[] { }, 81);
        }

        if (adTemplate == null) {
            return StringDecoder.decode(new byte[] { }, 92);
        }

        final AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
        if (TextUtils.isEmpty(adInfo.adBaseInfo.installAppLabel)) {
            return TextDecoder.decode(new byte[] { }, 110);
        }

        return adInfo.adBaseInfo.installAppLabel;
    }

    public static boolean isMiddlePageShowPathEnabled(AdTemplate adTemplate) {
        return AdTemplateHelper2.getAdInfo(adTemplate).adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    public static boolean isWebPageTipbarEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static String getWebPageTipbarText(AdInfo adInfo) {
        final String webPageTipbarText = adInfo.downloadSafeInfo.webPageTipbarText;
        if (!TextUtils.isEmpty(webPageTipbarText)) {
            return webPageTipbarText;
        }
        return StringDecoder.decode(new byte[] { }, 202);
    }

    public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    @Nullable
    public static List<Integer> getSlideAngles(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.dynamicAdStyleInfo.slideInfo.angle;
    }

    public static int getMaterialJumpType(AdInfo adInfo) {
        // Returns -1 when the relevant section is missing. App-download ads read the compliance
        // info, and all others read the undownload region config.
        int ans = -1;
        if (isAppInteraction(adInfo)) {
            if (adInfo.downloadSafeInfo.complianceInfo != null) {
                ans = adInfo.downloadSafeInfo.complianceInfo.materialJumpType;
            }
        } else {
            if (adInfo.unDownloadConf.unDownloadRegionConf != null) {
                ans = adInfo.unDownloadConf.unDownloadRegionConf.materialJumpType;
            }
        }
        return ans;
    }

    public static int getInsertScreenCycleStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateStyle;
    }

    public static int getRetainWindowBasedAdShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }

    public static int getRetainWindowDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    public static int getRetainWindowStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowStyle;
    }

    public static String getRetainWindowText(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowText;
    }

    public static boolean isSplashSkippable(@NonNull AdInfo adInfo) {
        // Skip types 2 and 3 allow skipping. isSplashSkipVisible shows the button for 0 and 2, so
        // type 3 is skippable but hidden, and type 0 is shown but not skippable.
        return adInfo.adSplashInfo.skipType == 2 || adInfo.adSplashInfo.skipType == 3;
    }

    public static boolean isSplashSkipVisible(@Nullable AdInfo adInfo) {
        // The button is never shown when skipSecond is negative, whatever the skip type.
        if (!hasSplashSkipSecond(adInfo))
            return false;
        switch (adInfo.adSplashInfo.skipType) {
            case 0:
            case 2:
                return true;
            case 1:
            case 3:
            default:
                return false;
        }
    }

    @Deprecated
    public static String formatIntText(int value) {
        return formatWithFallback(value, StringDecoder.decode(new byte[] { }, 216));
    }

    public static String formatWithFallback(int value, String fallback) {
        // The string argument is used as the format pattern with value as its only argument; a
        // null pattern is replaced by a decoded default.
        return String.format(fallback != null ? fallback : TextDecoder.decode(new byte[] { }, 15), value);
    }

    public static String buildIntLabel(int value) {
        // Builds a decoded prefix, the number and a decoded suffix through StringBuilderUtil.
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[] { }, 37)).append(value);
        return StringBuilderUtil.appendSuffixAndBuild(new byte[] { }, 4, builder);
    }

    public static boolean hasSplashSkipSecond(@Nullable AdInfo adInfo) {
        return adInfo.adSplashInfo.skipSecond >= 0;
    }

    public static boolean isSplashCountdownShow(AdInfo adInfo) {
        return adInfo != null && adInfo.adSplashInfo != null &&
               adInfo.adSplashInfo.countdownShow == 1;
    }

    public static boolean isImpressionStatisticalChangeEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    public static int getImpressionLimitPercent(@NonNull AdInfo adInfo) {
        // Values outside (0, 1] are replaced by 0.7f before scaling, and the cast truncates toward
        // zero, so a configured 0.555 gives 55.
        double impressionLimitSize = adInfo.adSplashInfo.impressionLimitSize;

        if (impressionLimitSize <= 0 || impressionLimitSize > 1) {
            impressionLimitSize = 0.7f;
        }
        return (int) (100 * impressionLimitSize);
    }

    public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
        boolean downloadPauseEnable = false;
        if (adInfo != null && adInfo.downloadSafeInfo != null) {
            downloadPauseEnable = adInfo.downloadSafeInfo.downloadPauseEnable;
        }
        return downloadPauseEnable;
    }

    public static boolean shouldShowAdPush(@NonNull AdInfo adInfo) {
        // With the switch off this returns false at once. With no recorded show (time 0 or less)
        // it returns true. Otherwise the interval in seconds (0 or less means 900) is converted to
        // milliseconds and compared strictly: an interval of 0 with the last show 10 minutes ago
        // gives 600000 > 900000, so false.
        if (!adInfo.adStyleConfInfo.adPushSwitch) {
            return false;
        }
        long adPushShowTime = PrefsUtils.getLastAdPushShowTime();
        boolean isOverAdPushInterval = true;
        if (adPushShowTime > 0) {
            long adPushGapTime = adInfo.adStyleConfInfo.adPushIntervalTime <= 0 ? 15 * 60 : adInfo.adStyleConfInfo.adPushIntervalTime;
            long adPushGapTimeMs = adPushGapTime * 1000;
            long nowTime = System.currentTimeMillis();
            isOverAdPushInterval = nowTime - adPushShowTime > adPushGapTimeMs;
        }
        final String tag = StringDecoder.decode(new byte[] { }, 223);
        StringBuilderUtil.logWithFlag(new StringBuilder(StringDecoder.decode(new byte[] { }, 31)), isOverAdPushInterval, tag);
        return isOverAdPushInterval;
    }

    @NonNull
    public static String getSkipTips(AdInfo adInfo) {
        // Starts from a fixed decoded tip and replaces it only with a non-empty skipTips from
        // splash info.
        String tipsContent = StringDecoder.decode(new byte[] { }, 199);
        if (adInfo != null && adInfo.adSplashInfo != null) {
            String tips = adInfo.adSplashInfo.skipTips;
            if (tips != null && !TextUtils.isEmpty(tips)) {
                tipsContent = adInfo.adSplashInfo.skipTips;
            }
        }
        return tipsContent;
    }

    public static String getSdkExtraData(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.sdkExtraData;
    }

    public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
        return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    public static boolean isRewardEndCardEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static long getCallBackAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    public static boolean isServerCheckEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static boolean isFraudVerifyEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifySwitch;
    }

    public static long getFraudVerifyAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifyAdvanceMs;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
        return adInfo.adSplashInfo.cutRuleInfo;
    }

    public static int getSplashEndCardShowSecond(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static boolean isSplashEndCardCountDown(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    public static boolean isFeedVideoSoundOn(AdInfo adInfo) {
        // Sound codes differ by placement: feed and banner are on for videoSoundType 2, draw for
        // 1; missing info means muted.
        boolean soundOn = false;
        if (adInfo != null && adInfo.adFeedInfo != null) {
            soundOn = adInfo.adFeedInfo.videoSoundType == 2;
        }
        return soundOn;
    }

    public static boolean isDrawVideoSoundOn(AdInfo adInfo) {
        boolean soundOn = false;
        if (adInfo != null && adInfo.adDrawInfo != null) {
            soundOn = adInfo.adDrawInfo.videoSoundType == 1;
        }
        return soundOn;
    }

    public static boolean isBannerVideoSoundOn(AdInfo adInfo) {
        boolean soundOn;
        if (adInfo != null && adInfo.adBannerInfo != null) {
            soundOn = adInfo.adBannerInfo.videoSoundType == 2;
        } else {
            soundOn = false;
        }
        return soundOn;
    }

    public static boolean isBannerAutoPlayOn(AdInfo adInfo) {
        // Auto-play type 0 or 1 means always on, 2 means Wi-Fi only and 3 is read separately. The
        // feed getters below use the same codes.
        int videoAutoPlayType;
        boolean autoPlay = false;
        if (adInfo != null && adInfo.adBannerInfo != null) {
            videoAutoPlayType = adInfo.adBannerInfo.videoAutoPlayType;
            autoPlay = videoAutoPlayType == 1 || videoAutoPlayType == 0;
        }
        return autoPlay;
    }

    public static boolean isBannerAutoPlayOnWifi(AdInfo adInfo) {
        int videoAutoPlayType;
        boolean autoPlay = false;
        if (adInfo != null && adInfo.adBannerInfo != null) {
            videoAutoPlayType = adInfo.adBannerInfo.videoAutoPlayType;
            autoPlay = videoAutoPlayType == 2;
        }
        return autoPlay;
    }

    public static boolean isFeedAutoPlayOn(AdInfo adInfo) {
        int videoAutoPlayType;
        boolean autoPlay = false;
        if (adInfo != null && adInfo.adFeedInfo != null) {
            videoAutoPlayType = adInfo.adFeedInfo.videoAutoPlayType;
            autoPlay = videoAutoPlayType == 1 || videoAutoPlayType == 0;
        }
        return autoPlay;
    }

    public static boolean isFeedAutoPlayWifi(AdInfo adInfo) {
        int videoAutoPlayType;
        boolean autoPlay = false;
        if (adInfo != null && adInfo.adFeedInfo != null) {
            videoAutoPlayType = adInfo.adFeedInfo.videoAutoPlayType;
            autoPlay = videoAutoPlayType == 2;
        }
        return autoPlay;
    }

    public static boolean isFeedAutoPlay3(AdInfo adInfo) {
        int videoAutoPlayType;
        boolean autoPlay = false;
        if (adInfo != null && adInfo.adFeedInfo != null) {
            videoAutoPlayType = adInfo.adFeedInfo.videoAutoPlayType;
            autoPlay = videoAutoPlayType == 3;
        }
        return autoPlay;
    }

    public static boolean isAdBrowseEnabled(AdInfo adInfo) {
        // A disable flag from AppConfigService overrides everything, but a missing service does
        // not block. Otherwise a non-empty processed H5 URL and enableAdBrowse equal to 1 are both
        // required.
        AppConfigService appConfigService = ServiceProvider.get(AppConfigService.class);
        if (appConfigService != null && appConfigService.isAdBrowseDisabled())
            return false;
        return (!TextUtils.isEmpty(getH5Url(adInfo)) && adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse == 1);
    }

    @NonNull
    public static String getAdBrowseRewardDescription(@NonNull AdInfo adInfo) {
        String desc = adInfo.adStyleInfo.adBrowseInfo.rewardDescription;
        // An empty reward description is replaced by a fixed decoded text, so the result is never
        // null as long as the decoder returns a value.
        return TextUtils.isEmpty(desc) ? StringDecoder.decode(new byte[] { }, 37) : desc;
    }
}
