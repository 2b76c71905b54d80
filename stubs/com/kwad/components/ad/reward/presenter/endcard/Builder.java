// stand-in for the ad SDK's Builder: only the members its callers use
package com.kwad.components.ad.reward.presenter.endcard;

public class Builder {
}
