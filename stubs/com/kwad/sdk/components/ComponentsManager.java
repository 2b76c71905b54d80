// stand-in for the ad SDK's ComponentsManager: only the members its callers use
package com.kwad.sdk.components;

public class ComponentsManager {
    public static com.kwad.components.ad.reward.RewardVerifyComponent getComponent(Class<com.kwad.components.ad.reward.RewardVerifyComponent> a0) {
        return null;
    }
}
