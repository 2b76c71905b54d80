// stand-in for the ad SDK's ActionBarShowListener: only the members its callers use
package com.kwad.components.ad.reward.presenter.platdetail.actionbar;

public interface ActionBarShowListener {
}
