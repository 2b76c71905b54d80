// stand-in for the ad SDK's RootContainer: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class RootContainer {
}
