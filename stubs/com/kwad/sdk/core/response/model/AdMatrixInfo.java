// stand-in for the ad SDK's AdMatrixInfo: only the members its callers use
package com.kwad.sdk.core.response.model;

public class AdMatrixInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2 adDataV2;
    public com.kwad.sdk.core.response.model.AdMatrixInfo.Styles styles;
    public java.util.List tag;
    public static class ActionBarInfoNew extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int cardType;
        public long maxTimeOut;
    }
    public static class ActivityMiddlePageInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public boolean showHeaderBar;
    }
    public static class AdBannerTKInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    }
    public static class AdDataV2 extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdBannerTKInfo bannerTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DrawTKInfo drawTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NativeMatrixAdInfo nativeAdInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo pushTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo splashInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleComponentInfo styleComponentInfo;
        public java.util.List<com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData> templateDataList;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
    }
    public static class AdInteractionInfo extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo rotateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo shakeInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo slideInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long switchDefaultTime;
        public long tkDefaultTimeout;
    }
    public static class AggregationCardInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int changeTime;
        public long intervalTime;
        public int maxTimesPerDay;
    }
    public static class BaseMatrixTemplate extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int renderType;
        public String templateId;
    }
    public static class BottomBannerInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int bannerAdType;
        public int bannerSizeType;
    }
    public static class ComponentParam extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long endPageId;
        public long pageId;
        private static com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam sInstance;
        public static synchronized com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam obtain() {
            if (sInstance == null) {
                sInstance = new com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam();
            }
            return sInstance;
        }
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam setEndCardPageId(long a0) {
            return this;
        }
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam setPageId(long a0) {
            return this;
        }
    }
    public static class ComponentTemplateInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long pageId;
    }
    public static class CycleAggregateInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String convertIconUrl;
        public String cutIconUrl;
        public String refreshIconUrl;
    }
    public static class DownloadTexts extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
    }
    public static class DrawTKInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    }
    public static class DynamicAdStyleInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SlideInfo slideInfo;
    }
    public static class EndCardInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int cardShowPlayCount;
        public int cardType;
    }
    public static class FeedInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class FeedTKInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    }
    public static class FullScreenInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class InstalledActivateInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public boolean cardSwitch;
        public long showTime;
    }
    public static class InterstitialCardInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public long renderType;
        public boolean closeAfterClick;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class MatrixTag extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public boolean isHide;
        public int styleId;
        public String type;
    }
    public static class MatrixTemplate extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String templateMd5;
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
    }
    public static class MerchantLiveReservationInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int bookUserCount;
        public java.util.List bookUserUrlList;
        public boolean displayBookCount;
        public boolean displayWeakCard;
        public String liveStartTime;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public String title;
        public String userHeadUrl;
        public boolean isEmpty() {
            return false;
        }
        public static class LiveReservationPlayEndInfo extends com.kwad.sdk.core.response.base.BaseJsonParse implements com.kwad.sdk.core.JsonModel {
            public String detailBtnTitle;
            public String reservationBtnTitle;
        }
    }
    public static class NativeMatrixAdInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class NeoVideoInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class PreLandingPageTKInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int preLandingPageShowType;
    }
    public static class PushTKInfo extends com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate {
    }
    public static class RewardVideoInteractInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int dayMaxLimit;
        public int duration;
        public String errorMsg;
        public int intervalShow;
        public int rewardTime;
        public int showTime;
        public long style;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo;
        public String successfulMsg;
        public String templateId;
    }
    public static class RewardVideoTaskInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int duration;
        public int showTime;
        public int taskType;
        public String templateId;
        public int thresholdTime;
    }
    public static class RewardWebTaskCloseInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String templateId;
        public int webConfirmCardType;
    }
    public static class RotateDegreeInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int direction;
        public int rotateDegree;
    }
    public static class RotateInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public boolean enable;
        public String subTitle;
        public String title;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo x;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo y;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo z;
    }
    public static class ShakeInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
        public boolean enable;
        public String subtitle;
        public String title;
    }
    public static class SlideInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public java.util.List angle;
    }
    public static class SplashActionBarInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public String title;
    }
    public static class SplashEndCardTKInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int endCardCountDaily;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
        public int endCardShowSecond;
    }
    public static class SplashInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
    }
    public static class SplashPlayCardTKInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int tkTimeout;
    }
    public static class SplashSlideInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int convertDistance;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public int style;
        public String subtitle;
        public String title;
    }
    public static class StyleComponentInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentTemplateInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentTemplateInfo playCardInfo;
        public boolean styleComponentFlag;
    }
    public static class StyleInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String title;
    }
    public static class Styles extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public java.util.List templateList;
    }
    public static class TemplateData extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String data;
        public long templateDelayTime;
        public long templateShowTime;
    }
    public static class TopFloorTKInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    }
}
