// stand-in for the ad SDK's AbstractTask: the base of a single reward step
package com.kwad.components.ad.reward.task;

public abstract class AbstractTask extends RewardTask {
}
