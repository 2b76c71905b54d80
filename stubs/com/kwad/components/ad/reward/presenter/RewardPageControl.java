// stand-in for the ad SDK's RewardPageControl: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class RewardPageControl {
}
