// stand-in for the ad SDK's a: the model of the reward TK dialog's presenter
package com.kwad.components.ad.reward.k.a;

public class a extends com.kwad.components.core.webview.tachikoma.d.b {
    public a(com.kwad.components.ad.reward.g_2 a0) {
    }
    public a() {}
    public com.kwad.components.ad.reward.k.a.JH jH() {
        return null;
    }
    public void b(com.kwad.components.ad.reward.extrareward.RewardCountInfo info) {
    }
}
