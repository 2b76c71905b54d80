// stand-in for the ad SDK's EndCardCallback: only the members its callers use
package com.kwad.components.ad.reward.presenter.endcard;

public interface EndCardCallback {
}
