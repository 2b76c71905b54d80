// stand-in for the ad SDK's RewardListenerManager: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class RewardListenerManager {
}
