// Stand-in for the ad SDK's RewardPresenter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.business.loading;

public interface RewardPresenter {
    boolean handleAction(int p0);
    boolean isReady();
    void onDestroy();
    void toggleReward();
    public static class Host {
        private Object activity;
        private Object adInfo;
        private Object adKey;
        public Object getActivity() { return activity; }
        public Object getAdInfo() { return adInfo; }
        public Object getAdKey() { return adKey; }
        public void onLoadError() {}
        public void onLoadStart() {}
        public void onLoadSuccess() {}
        public void setViewState(int p0, Object p1) {}
        public Object updateRewardState(boolean p0, Object p1, Object p2) { return null; }
    }
}
