// stand-in for the ad SDK's RootContainer: only the members its callers use
package com.kwad.components.ad.reward.presenter.endcard;

public class RootContainer {
}
