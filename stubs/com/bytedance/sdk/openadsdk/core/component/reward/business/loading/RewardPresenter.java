// Stand-in for the ad SDK's RewardPresenter: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.business.loading;

public interface RewardPresenter {
    boolean handleAction(int p0);
    boolean isReady();
    void onDestroy();
    void toggleReward();
    public static class Host {
    }
}
