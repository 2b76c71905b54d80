// stand-in for the ad SDK's a: the model of the reward TK dialog's presenter; the reward info the page sends becomes the reward's state
package com.kwad.components.ad.reward.k.a;

public class a extends com.kwad.components.core.webview.tachikoma.d.b {
    private com.kwad.components.ad.reward.g_2 rewardData;

    public a(com.kwad.components.ad.reward.g_2 rewardData) {
        this.rewardData = rewardData;
    }
    public a() {}
    public com.kwad.components.ad.reward.k.a.JH jH() {
        return null;
    }
    public void b(com.kwad.components.ad.reward.extrareward.RewardCountInfo info) {
        if (rewardData != null) {
            com.kwad.components.ad.reward.extrareward.RewardStateManager.getInstance().updateState(rewardData.mAdTemplate, info);
        }
    }
}
