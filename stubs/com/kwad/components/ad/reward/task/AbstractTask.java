// stand-in for the ad SDK's AbstractTask: only the members its callers use
package com.kwad.components.ad.reward.task;

public class AbstractTask {
}
