// stand-in for the ad SDK's RewardActionHandler: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardActionHandler {
    public long closeButtonDelay;
    public boolean deepTaskCompleted;
    public com.kwad.components.ad.reward.AdResultData mAdResultData;
    public static com.kwad.sdk.core.response.model.AdTemplate mAdTemplate;
    public com.kwad.components.ad.reward.Context mContext;
    public Object mReportExtData;
    public boolean showCountdown;
    public boolean skipEndCard;
    public static com.kwad.components.core.preload.PreloadedAd findAdByCreativeId(java.util.List<com.kwad.components.core.preload.PreloadedAd> a0, long a1) {
        return null;
    }
    public static void forEachListener(Object a0, com.kwad.sdk.function.Consumer a1) {
    }
    public void handleAdClick(int a0, android.content.Context a1, int a2, int a3) {
    }
    public static boolean hasDeepTask(Object a0) {
        return false;
    }
    public static boolean isApkInfoCardEnabled(Object a0) {
        return false;
    }
    public static boolean isContentEnabled(com.kwad.sdk.core.response.model.AdInfo a0) {
        return false;
    }
    public static boolean isDeepRewardTemplate(Object a0) {
        return false;
    }
    public static boolean isExtraRewardTemplate(Object a0) {
        return false;
    }
    public static boolean isInstallTaskEnabled(Object a0) {
        return false;
    }
    public boolean isRewardCompleted() {
        return false;
    }
    public boolean isRewardGranted() {
        return false;
    }
    public static boolean shouldNotifyTailFrame(Object a0) {
        return false;
    }
}
