// Stand-in for the ad SDK's RewardPresenter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.business.loading;

public interface RewardPresenter {
    boolean handleAction(int p0);
    boolean isReady();
    void onDestroy();
    void toggleReward();
    public static class Host {
        private android.app.Activity activity;
        private com.bytedance.sdk.openadsdk.core.config.AdModel adInfo;
        private String adKey;
        public android.app.Activity getActivity() { return activity; }
        public com.bytedance.sdk.openadsdk.core.config.AdModel getAdInfo() { return adInfo; }
        public String getAdKey() { return adKey; }
        public void onLoadError() {}
        public void onLoadStart() {}
        public void onLoadSuccess() {}
        public void setViewState(int p0, Object p1) {}
        public Object updateRewardState(boolean p0, Object p1, Object p2) { return null; }
    }
    void setAttemptCount(int attemptCount);
    void setChannel(String channel);
    void restoreFromJson(String json);
    void setFetched(boolean fetched);
    boolean isRewarded();
    void setVerified(boolean verified);
    void setScene(String scene);
    void setRewardAmount(int rewardAmount);
    boolean isVerified();
    String toJson();
    String getScene();
    String getChannel();
}
