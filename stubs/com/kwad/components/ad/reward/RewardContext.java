// stand-in for the ad SDK's RewardContext: only the members its callers use
package com.kwad.components.ad.reward;

public class RewardContext {
    public Object fraudCode;
    public Object fraudVerifyStatus;
    public Object mAdTemplate;
    public Object playableController;
    public void switchPage(String a0) {
    }
}
