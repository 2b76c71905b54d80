// stand-in for the ad SDK's RewardReporter: only the members its callers use
package com.kwad.components.ad.reward.statusbar;

public class RewardReporter {
}
